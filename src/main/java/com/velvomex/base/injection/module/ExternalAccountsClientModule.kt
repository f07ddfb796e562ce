/*
 * Provides ExternalAccountsClient to Dagger from the configured base URL, the shared client engine
 * and the error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.externalaccounts.ExternalAccountsClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class ExternalAccountsClientModule {

    /**
     * Unscoped, so Dagger calls this for each injection; a malformed baseUrl throws
     * MalformedURLException here.
     */
    @Provides
    fun createExternalAccountsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): ExternalAccountsClient {
        return ExternalAccountsClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
