package com.velvomex.base.injection.module

import com.velvomex.client.monolith.auth.MonolithAuthClient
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
 * Module providing a singleton instance of [MonolithAuthClient] for interacting
 * with the Monolith Auth service. The client is configured with the app's
 * environment base URL and network engine.
 */
@Module
@InstallIn(SingletonComponent::class)
class AuthClientModule {

    /**
     * One instance for the application, shared by every consumer of MonolithAuthClient.
     */
    @Provides
    @Singleton
    fun provideAuthClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithAuthClient {
        // Uses the same baseUrl as the other monolith clients. A malformed value throws
        // MalformedURLException on first injection.
        return MonolithAuthClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
