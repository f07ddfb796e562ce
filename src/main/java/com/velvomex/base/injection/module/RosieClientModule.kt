/*
 * Provides RosieClient to Dagger from the configured base URL, the shared client engine and the
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.rosie.RosieClient
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class RosieClientModule {

    @Provides
    fun createRosieClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): RosieClient {
        // URL(...) throws MalformedURLException on a malformed baseUrl.
        return RosieClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
