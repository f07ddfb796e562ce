/*
 * Provides PlasticClient to Dagger, pointed at the configured base URL with the graph's engine and
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.plastic.PlasticClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class PlasticClientModule {

    /**
     * URL(...) throws MalformedURLException when baseUrl is malformed; unscoped, so each injection
     * gets a new client.
     */
    @Provides
    fun createPlasticClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): PlasticClient = PlasticClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
