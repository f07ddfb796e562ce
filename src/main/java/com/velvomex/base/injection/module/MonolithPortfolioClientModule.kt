/*
 * Provides MonolithPortfolioClient to Dagger using the configured base URL and the graph's shared
 * engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.portfolio.MonolithPortfolioClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithPortfolioClientModule {
    /**
     * A malformed baseUrl throws MalformedURLException; each injection builds a new client since
     * no scope is declared.
     */
    @Provides
    fun createMonolithPortfolioClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithPortfolioClient = MonolithPortfolioClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
