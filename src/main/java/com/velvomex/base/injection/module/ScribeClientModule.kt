/*
 * Creates a ScribeClient aimed at the configured base URL, reusing the engine and error logger it
 * receives.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.scribe.ScribeClient
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class ScribeClientModule {

    /**
     * URL throws MalformedURLException if baseUrl cannot be parsed.
     */
    fun provideScribeClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): ScribeClient = ScribeClient(
        baseUrl = URL(environmentConfiguration.baseUrl),
        clientEngine = clientEngine,
        eventLogger = clientEventLogger
    )
}
