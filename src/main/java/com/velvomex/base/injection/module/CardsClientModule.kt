package com.velvomex.base.injection.module

import com.velvomex.client.monolith.cards.MonolithCardsClient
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
 * Module providing a singleton instance of [MonolithCardsClient] for interacting
 * with the Monolith Cards service. The client is configured with the app's
 * environment base URL and network engine.
 */
@Module
@InstallIn(SingletonComponent::class)
class CardsClientModule {

    /**
     * One instance per application, shared by all consumers.
     */
    @Provides
    @Singleton
    fun provideCardsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithCardsClient {
        // Built from the common baseUrl. java.net.URL throws MalformedURLException on a malformed
        // value, which fails this injection.
        return MonolithCardsClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
