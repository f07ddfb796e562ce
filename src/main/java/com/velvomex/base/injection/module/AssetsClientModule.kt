/*
 * Builds an AssetsClient from the app configuration's base URL, a shared client engine and an
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.assets.AssetsClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class AssetsClientModule {

    /**
     * The URL constructor throws MalformedURLException when baseUrl is malformed, so a bad value
     * fails here, before any client exists.
     */
    fun provideAssetsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): AssetsClient = AssetsClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = clientEngine,
        eventLogger = clientEventLogger
    )
}
