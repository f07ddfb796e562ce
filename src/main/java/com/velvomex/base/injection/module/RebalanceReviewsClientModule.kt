/*
 * Builds the MonolithRebalanceReviewsClient from the configured base URL, a client engine and an
 * error logger, each supplied by the caller.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.rebalancereviews.MonolithRebalanceReviewsClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class RebalanceReviewsClientModule {

    /**
     * A new client is built on every call, and an unparsable baseUrl makes URL throw before
     * construction.
     */
    fun provideRebalanceReviewsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): MonolithRebalanceReviewsClient = MonolithRebalanceReviewsClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = clientEngine,
        eventLogger = clientEventLogger
    )
}
