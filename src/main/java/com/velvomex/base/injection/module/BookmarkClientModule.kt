/*
 * Provides the bookmark client that is built once and shared across the app, using
 * AppConfig.baseUrl, the common ClientEngine and the ErrorLogger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.bookmark.MonolithBookmarkClient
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
class BookmarkClientModule {

    @Provides
    @Singleton
    fun provideBookmarkClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithBookmarkClient {
        // Under @Singleton this runs at most once per component, so a later change to baseUrl does
        // not reach the cached client.
        return MonolithBookmarkClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
