/*
 * Builds an AssetsClient by handing AppConfig, ClientEngine and ErrorLogger, unchanged and in that
 * order, to the given AssetsClientModule instance.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.assets.AssetsClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AssetsClientModule2 implements Factory {
    public static AssetsClient provideAssetsClient(AssetsClientModule assetsClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null from provideAssetsClient raises NullPointerException here instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(assetsClientModule.provideAssetsClient(appConfig, clientEngine, errorLogger));
    }
}
