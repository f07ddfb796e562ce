/*
 * Builds a MonolithAccountClient on the configured base URL, passing along the given engine and
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.account.MonolithAccountClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class MonolithAccountClientModule {

    /**
     * Every call returns a new client, and URL throws MalformedURLException when baseUrl cannot be
     * parsed.
     */
    fun provideMonolithAccountClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): MonolithAccountClient =
        MonolithAccountClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)

}
