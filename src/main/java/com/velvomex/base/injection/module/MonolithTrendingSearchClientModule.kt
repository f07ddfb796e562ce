/*
 * Builds a MonolithTrendingSearchClient aimed at the configured base URL, using the engine and
 * error logger it is handed.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.trendingsearch.MonolithTrendingSearchClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class MonolithTrendingSearchClientModule {

    /**
     * Each call creates its own client, and the URL constructor throws MalformedURLException if
     * baseUrl does not parse, so no client is returned.
     */
    fun provideMonolithTrendingSearchClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): MonolithTrendingSearchClient =
        MonolithTrendingSearchClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)

}
