/*
 * Creates the BrokerageClient, pointing it at the configured base URL and passing through the
 * engine and logger it is given.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.brokerage.BrokerageClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class BrokerageClientModule {

    /**
     * A malformed baseUrl makes the URL constructor throw before any client exists.
     */
    fun provideBrokerageClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): BrokerageClient = BrokerageClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = clientEngine,
        eventLogger = clientEventLogger
    )
}
