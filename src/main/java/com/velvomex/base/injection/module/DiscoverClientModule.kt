package com.velvomex.base.injection.module

import com.velvomex.client.monolith.discover.MonolithDiscoverClient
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
 * The [DiscoverClientModule] class provides a module for the Discover Client.
 * It uses Hilt for dependency injection.
 *
 * @function provideDiscoverClient Provides a [MonolithDiscoverClient] with the base URL
 * from the [AppConfig], a [ClientEngine], and an [ErrorLogger] instance.
 *
 * @Module Indicates that this class provides dependencies.
 * @InstallIn(SingletonComponent::class) Indicates that this module is installed into the Application component
 * and lives as long as it does.
 */

@Module
@InstallIn(SingletonComponent::class)
class DiscoverClientModule {
    @Provides
    @Singleton
    fun provideDiscoverClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithDiscoverClient {
        // java.net.URL throws MalformedURLException for a string without a valid protocol, which
        // surfaces in whatever first requests this client.
        return MonolithDiscoverClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
