/*
 * Builds a SolutionsClient against the configured base URL, passing along the given engine and
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.solutions.SolutionsClient
import com.velvomex.configuration.AppConfig
import java.net.URL

class SolutionsClientModule {

    /**
     * Each call yields a new client, and URL throws MalformedURLException if baseUrl lacks a valid
     * protocol.
     */
    fun provideSolutionsClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): SolutionsClient =
        SolutionsClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
