/*
 * Builds a MonolithPlatformTiersClient; the module argument is a
 * MonolithPlatformTiersClientModule, a different class from this MonolithPlatformTiersModule, and
 * receives config, engine and logger unchanged.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.platformtiers.MonolithPlatformTiersClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MonolithPlatformTiersModule implements Factory {
    public static MonolithPlatformTiersClient provideMonolithPlatformTiersClient(MonolithPlatformTiersClientModule monolithPlatformTiersClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null from createMonolithPlatformTiersClient fails fast with NullPointerException
        // through Dagger's Preconditions.
        return Preconditions.checkNotNullFromProvides(monolithPlatformTiersClientModule.createMonolithPlatformTiersClient(appConfig, clientEngine, errorLogger));
    }
}
