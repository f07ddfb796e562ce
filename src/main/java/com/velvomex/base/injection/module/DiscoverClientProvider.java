/*
 * Creates the MonolithDiscoverClient through DiscoverClientModule.provideDiscoverClient from the
 * app config, client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.discover.MonolithDiscoverClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class DiscoverClientProvider implements dagger.internal.Factory {

    public static MonolithDiscoverClient provideDiscoverClient(
        DiscoverClientModule discoverClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // checkNotNullFromProvides hands the client back unchanged, or throws a
        // NullPointerException when the module returned null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            discoverClientModule.provideDiscoverClient(appConfig, clientEngine, errorLogger));
    }
}
