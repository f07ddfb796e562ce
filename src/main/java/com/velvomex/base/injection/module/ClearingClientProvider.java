/*
 * Builds the MonolithClearingClient with ClearingClientModule.provideClearingClient, passing the
 * app config, client engine and error logger in declaration order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.clearing.MonolithClearingClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class ClearingClientProvider implements dagger.internal.Factory {

    public static MonolithClearingClient provideClearingClient(
        ClearingClientModule clearingClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The module's result is returned as is, and a null makes checkNotNullFromProvides throw a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
            clearingClientModule.provideClearingClient(appConfig, clientEngine, errorLogger));
    }
}
