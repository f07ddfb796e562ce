/*
 * Registers one app-wide MonolithAutoStashClient in the singleton Hilt component, built from the
 * environment base URL, the shared ClientEngine and the ErrorLogger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.autostash.MonolithAutoStashClient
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
class AutoStashClientModule {

    @Provides
    @Singleton
    fun provideAutoStashClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithAutoStashClient {
        // URL parses baseUrl on the first request; a malformed value throws MalformedURLException
        // there and fails that injection.
        return MonolithAutoStashClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
