package com.velvomex.base.injection.module

import com.velvomex.client.monolith.user.MonolithUserClient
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
 * Module providing a singleton instance of [MonolithUserClient] for interacting
 * with the Monolith User service. The client is configured with the app's
 * environment base URL and network engine.
 */
@Module
@InstallIn(SingletonComponent::class)
class UserClientModule {

    /**
     * Singleton: built on first request and reused for the life of the application.
     */
    @Provides
    @Singleton
    fun provideUserClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithUserClient {
        // Shares baseUrl with the other monolith clients. A malformed value throws
        // MalformedURLException here.
        return MonolithUserClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
