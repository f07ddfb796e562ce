package com.velvomex.base.injection.module

import com.velvomex.client.monolith.bankaccount.MonolithBankAccountClient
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
 * Module providing a singleton instance of [MonolithBankAccountClient] for interacting
 * with the Monolith Bank Account service. The client is configured with the app's
 * environment base URL and network engine.
 */
@Module
@InstallIn(SingletonComponent::class)
class BankAccountClientModule {

    /**
     * One shared client for the application, so every consumer gets the same engine and logger.
     */
    @Provides
    @Singleton
    fun provideBankAccountClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithBankAccountClient {
        // java.net.URL throws MalformedURLException if baseUrl is not a valid absolute URL.
        return MonolithBankAccountClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
