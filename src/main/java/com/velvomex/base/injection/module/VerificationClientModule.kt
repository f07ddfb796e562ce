/*
 * Installs a single MonolithVerificationClient for the whole application, configured with the
 * environment base URL, the common ClientEngine and the ErrorLogger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.verification.MonolithVerificationClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URL
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class VerificationClientModule {

    @Provides
    @Singleton
    fun provideVerificationClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithVerificationClient {
        // Built lazily on the first request and then reused; every holder shares this one instance
        // and its ClientEngine.
        return MonolithVerificationClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
