package com.velvomex.base.injection.module

import com.velvomex.client.monolith.contactverification.MonolithContactVerificationClient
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
 * The [ContactVerificationClientModule] class provides a module for the Contact Verification Client.
 * It uses Hilt for dependency injection.
 *
 * @function provideContactVerificationClient Provides a [MonolithContactVerificationClient] with the
 * base URL from the [AppConfig], a [ClientEngine], and an [ErrorLogger] instance.
 *
 * @Module Indicates that this class provides dependencies.
 * @InstallIn(SingletonComponent::class) Indicates that this module is installed into the
 * Application component and lives as long as it does.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContactVerificationClientModule {

    @Provides
    @Singleton
    fun provideContactVerificationClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithContactVerificationClient {
        // java.net.URL needs an absolute URL with a known protocol. Otherwise
        // MalformedURLException is thrown when this client is first requested.
        return MonolithContactVerificationClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
