/*
 * Builds an InvestingAccountsClient aimed at the configured base URL, handing it the shared engine
 * and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.investingaccounts.InvestingAccountsClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class InvestingAccountsClientModule {

    /**
     * The string in baseUrl must parse as a URL with a known protocol, or the URL constructor
     * throws MalformedURLException before the client exists.
     */
    fun provideInvestingAccountsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): InvestingAccountsClient =
        InvestingAccountsClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
