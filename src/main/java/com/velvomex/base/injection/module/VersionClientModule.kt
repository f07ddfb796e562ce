package com.velvomex.base.injection.module

import com.velvomex.client.monolith.version.MonolithVersionClient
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
 * The [VersionClientModule] class provides a module for the Version Client.
 * It uses Hilt for dependency injection.
 *
 * @function provideVersionClient Provides a [MonolithVersionClient] with the base URL
 * from the [AppConfig], a [ClientEngine], and an [ErrorLogger] instance.
 *
 * @Module Indicates that this class provides dependencies.
 * @InstallIn(SingletonComponent::class) Indicates that this module is installed into the Application component
 * and lives as long as it does.
 */

@Module
@InstallIn(SingletonComponent::class)
class VersionClientModule {
    @Provides
    @Singleton
    fun provideVersionClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithVersionClient {
        // URL throws MalformedURLException on malformed input, which shows up as a failure of
        // whatever injection first requests this client.
        return MonolithVersionClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
