package com.velvomex.base.injection.module

import com.velvomex.client.monolith.trustedcontacts.MonolithTrustedContactsClient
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
 *
 * The [TrustedContactsClientModule] class provides a module for the Trusted Contacts Client.
 * It uses Hilt for dependency injection.
 *
 * @function provideTrustedContactsClient Provides a [MonolithTrustedContactsClient] with the base URL
 * from the [AppConfig], a [ClientEngine], and an [ErrorLogger] instance.
 *
 * @Module Indicates that this class provides dependencies.
 * @InstallIn(SingletonComponent::class) Indicates that this module is installed into the Application component
 * and lives as long as it does.
 */
@Module
@InstallIn(SingletonComponent::class)
class TrustedContactsClientModule {

    @Provides
    @Singleton
    fun provideTrustedContactsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithTrustedContactsClient {
        // URL throws MalformedURLException when baseUrl is malformed or lacks a protocol, so a bad
        // value fails the first injection of this client.
        return MonolithTrustedContactsClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
