/*
 * Builds a CheckingClient pointed at the configured base URL, passing along the given engine and
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.checking.CheckingClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class CheckingClientModule {

    /**
     * Each call makes a new client, and URL throws MalformedURLException if baseUrl lacks a known
     * protocol.
     */
    fun provideCheckingClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): CheckingClient = CheckingClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)

}
