/*
 * Provides an OAuthClient aimed at oauthRefreshBaseUrl instead of the general baseUrl, with the
 * shared ClientEngine and ErrorLogger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.oauth.OAuthClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URL

@Module
@InstallIn(SingletonComponent::class)
class OAuthClientModule {

    @Provides
    fun provideOAuthClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): OAuthClient {
        return OAuthClient(
            baseUrl = URL(environmentConfiguration.oauthRefreshBaseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
