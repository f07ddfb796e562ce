/*
 * Constructs a MonolithStatusMessageClient using the configuration's base URL and the engine and
 * error logger handed in.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.statusmessage.MonolithStatusMessageClient
import com.velvomex.client.retrofit.models.RetrofitEngine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class StatusMessageClientModule {

    /**
     * The module holds no state, so every call builds a separate client, and a malformed baseUrl
     * throws MalformedURLException here.
     */
    fun provideStatusMessageClient(
            environmentConfiguration: AppConfig,
            clientEngine: ClientEngine,
            clientEventLogger: ErrorLogger
    ): MonolithStatusMessageClient = MonolithStatusMessageClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger
    )
}
