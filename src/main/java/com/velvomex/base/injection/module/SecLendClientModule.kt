/*
 * Builds a MonolithSecLendClient from the configured base URL, together with the caller's client
 * engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.seclend.MonolithSecLendClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class SecLendClientModule {

    /**
     * Each call yields a fresh client, and a malformed baseUrl throws from the URL constructor.
     */
    fun provideSecLendClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): MonolithSecLendClient = MonolithSecLendClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = clientEngine,
        eventLogger = clientEventLogger
    )
}
