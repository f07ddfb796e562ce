/*
 * Creates the app-wide MonolithClientAgreementClient, pointing it at AppConfig.baseUrl and handing
 * it the shared ClientEngine and ErrorLogger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.clientagreement.MonolithClientAgreementClient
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
class ClientAgreementClientModule {

    @Provides
    @Singleton
    fun provideClientAgreementClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithClientAgreementClient {
        // Uses the same baseUrl as the other monolith clients provided in these modules; a
        // malformed value throws MalformedURLException on first injection.
        return MonolithClientAgreementClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
