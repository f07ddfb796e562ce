/*
 * Provides MonolithPlatformTiersClient, built against the app's configured base URL with the
 * common client engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.platformtiers.MonolithPlatformTiersClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithPlatformTiersClientModule {

    /**
     * Unscoped, so Dagger creates a new client for each injection; a malformed baseUrl throws
     * MalformedURLException from URL.
     */
    @Provides
    fun createMonolithPlatformTiersClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithPlatformTiersClient = MonolithPlatformTiersClient(
        URL(environmentConfiguration.baseUrl),
        clientEngine,
        clientEventLogger,
    )
}
