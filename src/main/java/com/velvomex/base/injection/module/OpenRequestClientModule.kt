/*
 * Provides OpenRequestClient, built from the configured base URL along with the shared client
 * engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.openrequest.OpenRequestClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class OpenRequestClientModule {

    @Provides
    fun createOpenRequestClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): OpenRequestClient {
        // URL(...) throws MalformedURLException on a malformed baseUrl; unscoped, so every
        // injection builds a new client.
        return OpenRequestClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
