/*
 * Constructs a FinancialPlansClient from the configured base URL, the supplied engine and the
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.financialplans.FinancialPlansClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class FinancialPlansClientModule {

    /**
     * The engine parameter is passed as clientEngine, and a malformed baseUrl makes the URL
     * constructor throw MalformedURLException.
     */
    fun provideFinancialPlansClient(
        environmentConfiguration: AppConfig,
        engine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): FinancialPlansClient = FinancialPlansClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = engine,
        eventLogger = clientEventLogger
    )
}
