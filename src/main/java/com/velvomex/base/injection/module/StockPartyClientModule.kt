/*
 * Builds a MonolithStockPartyClient from the configured base URL, the supplied engine and an error
 * logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.stockparty.MonolithStockPartyClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class StockPartyClientModule {

    @JvmName("provideStockPartyClient")
    internal fun provideStockPartyClient(
        environmentConfiguration: AppConfig,
        engine: ClientEngine,
        eventLogger: ErrorLogger
    ): MonolithStockPartyClient =
        MonolithStockPartyClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = engine,
            eventLogger = eventLogger
        )
}
