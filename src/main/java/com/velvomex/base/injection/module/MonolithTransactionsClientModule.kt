/*
 * Builds a MonolithTransactionsClient pointed at the configured base URL, passing through the
 * given engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.transactions.MonolithTransactionsClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class MonolithTransactionsClientModule {

    /**
     * A new client comes from each call, and baseUrl is parsed by URL, which throws
     * MalformedURLException for an unknown or missing protocol.
     */
    fun provideMonolithTransactionsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): MonolithTransactionsClient =
        MonolithTransactionsClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)

}
