/*
 * Builds a MonolithStockRewardClient against the configured base URL, handing over the given
 * engine and logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.android.monolith.stockreward.MonolithStockRewardClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class MonolithStockRewardClientModule {

    /**
     * The parameters are named engine and eventLogger here, but they feed the same constructor
     * slots as in the sibling modules; a malformed baseUrl throws.
     */
    fun provideMonolithStockRewardClient(
        environmentConfiguration: AppConfig,
        engine: ClientEngine,
        eventLogger: ErrorLogger
    ): MonolithStockRewardClient =
        MonolithStockRewardClient(URL(environmentConfiguration.baseUrl), engine, eventLogger)

}
