package com.velvomex.base.injection.module

import com.velvomex.client.monolith.address.MonolithAddressClient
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
 * The [AddressClientModule] class provides a module for the Address Client.
 * It uses Hilt for dependency injection.
 *
 * @function provideAddressClient Provides a [MonolithAddressClient] with the base URL
 * from the [AppConfig], a [ClientEngine], and an [ErrorLogger] instance.
 *
 * @Module Indicates that this class provides dependencies.
 * @InstallIn(SingletonComponent::class) Indicates that this module is installed into the Application component
 * and lives as long as it does.
 */

@Module
@InstallIn(SingletonComponent::class)
class AddressClientModule {
    /**
     * Built on first request and then reused, so every consumer gets the same engine and logger
     * wiring.
     */
    @Provides
    @Singleton
    fun provideAddressClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithAddressClient {
        // The URL is parsed once, when the client is first built. A later change to baseUrl never
        // reaches this instance.
        return MonolithAddressClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
