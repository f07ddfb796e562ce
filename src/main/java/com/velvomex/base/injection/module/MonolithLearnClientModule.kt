/*
 * Provides MonolithLearnClient, aimed at the configured base URL with the graph's engine and error
 * logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.learn.MonolithLearnClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithLearnClientModule {

    /**
     * A malformed baseUrl throws MalformedURLException here; being unscoped, each injection builds
     * a new client.
     */
    @Provides
    fun createMonolithLearnClient(
        environmentConfiguration: AppConfig,
        engine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithLearnClient = MonolithLearnClient(URL(environmentConfiguration.baseUrl), engine, clientEventLogger)
}
