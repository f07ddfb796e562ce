/*
 * Provides MonolithHistoricalQuotesClient to Dagger, constructed from the configured base URL
 * together with the shared client engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.historicalquotes.MonolithHistoricalQuotesClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithHistoricalQuotesClientModule {
    @Provides
    fun createMonolithHistoricalQuotesClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithHistoricalQuotesClient {
        // java.net.URL throws MalformedURLException on a bad baseUrl; with no scope declared, each
        // injection builds a new client.
        return MonolithHistoricalQuotesClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
