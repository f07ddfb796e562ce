/*
 * Creates the TransferRouterClient through TransferRouterClientModule.provideTransferRouterClient,
 * forwarding the app config, client engine and error logger in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.client.transferrouter.TransferRouterClient;
import com.velvomex.configuration.AppConfig;

public abstract class TransferRouterClientProvider implements dagger.internal.Factory {

    public static TransferRouterClient provideTransferRouterClient(
        TransferRouterClientModule transferRouterClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The client is returned unchanged, and a null from the module makes
        // checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(transferRouterClientModule
            .provideTransferRouterClient(appConfig, clientEngine, errorLogger));
    }
}
