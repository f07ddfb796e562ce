/*
 * Provides MonolithManifestClient to Dagger from the configured base URL, the shared client engine
 * and the error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.manifest.MonolithManifestClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithManifestClientModule {

    /**
     * URL(...) throws MalformedURLException on a malformed baseUrl; no scope is declared, so each
     * injection gets its own client.
     */
    @Provides
    fun createMonolithManifestClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithManifestClient = MonolithManifestClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
