/*
 * Provides MonolithProfileClient, constructed from the app's base URL together with the shared
 * client engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.profile.MonolithProfileClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithProfileClientModule {
    @Provides
    fun createMonolithProfileClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithProfileClient {
        // URL(...) throws MalformedURLException when baseUrl is malformed, so resolving this
        // client fails.
        return MonolithProfileClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
