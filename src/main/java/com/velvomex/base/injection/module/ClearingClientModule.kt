package com.velvomex.base.injection.module

import com.velvomex.client.monolith.clearing.MonolithClearingClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URL
import javax.inject.Singleton

/**
 * Module providing a singleton instance of [MonolithClearingClient] for interacting
 * with the Monolith Clearing service. The client is configured with the app's
 * environment base URL and network engine.
 */

@Module
@InstallIn(SingletonComponent::class)
class ClearingClientModule {

    /**
     * Singleton scope: one client for the whole application, built on first request.
     */
    @Provides
    @Singleton
    fun provideClearingClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithClearingClient {
        // Shares baseUrl with the other monolith clients. A malformed value throws
        // MalformedURLException here.
        return MonolithClearingClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
