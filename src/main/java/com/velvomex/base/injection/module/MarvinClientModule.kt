/*
 * Builds a MarvinClient against the configured base URL, using the given engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.marvin.MarvinClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import java.net.URL

class MarvinClientModule {

    /**
     * No return type is declared, so it is inferred as MarvinClient; a new client is made per
     * call, and a malformed baseUrl throws.
     */
    fun provideMarvinClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ) = MarvinClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
