/*
 * Builds the MonolithManifestClient via MonolithManifestClientModule.createMonolithManifestClient,
 * passing the app config, client engine and error logger in order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.manifest.MonolithManifestClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class ManifestClientProvider implements dagger.internal.Factory {

    public static MonolithManifestClient provideManifestClient(
        MonolithManifestClientModule monolithManifestClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // checkNotNullFromProvides returns the client unchanged, or throws a NullPointerException
        // if the module gave null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(monolithManifestClientModule
            .createMonolithManifestClient(appConfig, clientEngine, errorLogger));
    }
}
