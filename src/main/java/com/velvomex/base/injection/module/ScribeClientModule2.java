/*
 * Builds a ScribeClient through ScribeClientModule.provideScribeClient with the AppConfig,
 * ClientEngine and ErrorLogger it receives, holding no state of its own.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.scribe.ScribeClient;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScribeClientModule2 implements Factory {
    public static ScribeClient provideScribeClient(ScribeClientModule scribeClientModule, AppConfig appConfig, ClientEngine clientEngine, ErrorLogger errorLogger) {
        // A null client fails fast with NullPointerException from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(scribeClientModule.provideScribeClient(appConfig, clientEngine, errorLogger));
    }
}
