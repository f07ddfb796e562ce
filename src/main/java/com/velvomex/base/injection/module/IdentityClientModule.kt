/*
 * Produces an IdentityClient bound to the configured base URL, sharing the engine and error logger
 * passed in.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.identity.IdentityClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class IdentityClientModule {

    /**
     * Each call builds a new client, and URL throws MalformedURLException on a malformed baseUrl.
     */
    fun provideIdentityClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): IdentityClient = IdentityClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = clientEngine,
        eventLogger = clientEventLogger
    )
}
