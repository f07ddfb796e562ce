/*
 * Creates the MonolithHistoricalQuotesClient through
 * MonolithHistoricalQuotesClientModule.createMonolithHistoricalQuotesClient, passing the app
 * config, client engine and error logger in order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.monolith.historicalquotes.MonolithHistoricalQuotesClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class HistoricalQuotesClientProvider implements dagger.internal.Factory {

    public static MonolithHistoricalQuotesClient provideHistoricalQuotesClient(
        MonolithHistoricalQuotesClientModule monolithHistoricalQuotesClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The client is returned unchanged. A null from the module becomes a NullPointerException
        // at this call rather than later.
        return dagger.internal.Preconditions.checkNotNullFromProvides(monolithHistoricalQuotesClientModule
            .createMonolithHistoricalQuotesClient(appConfig, clientEngine, errorLogger));
    }
}
