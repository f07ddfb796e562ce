/*
 * Builds the TransferRouterClient from AppConfig.baseUrl, the shared ClientEngine and the
 * ErrorLogger, targeting the same base URL as the monolith clients in these modules.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.transferrouter.TransferRouterClient
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URL
import javax.inject.Singleton

/**
 * Module providing a singleton instance of [TransferRouterClient].
 *
 */
@Module
@InstallIn(SingletonComponent::class)
class TransferRouterClientModule {

    @Provides
    @Singleton
    fun provideTransferRouterClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): TransferRouterClient {
        // The URL is parsed once, on the first injection; a malformed baseUrl throws there, so the
        // failure surfaces wherever that first request happens.
        return TransferRouterClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }

}
