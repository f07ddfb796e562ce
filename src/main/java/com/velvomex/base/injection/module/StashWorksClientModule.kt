/*
 * Builds a StashWorksClient pointed at the configured base URL, handing it the given engine and
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.client.stashworks.StashWorksClient
import com.velvomex.configuration.AppConfig
import java.net.URL

class StashWorksClientModule {

    /**
     * The client is created anew on each call, and a baseUrl that URL cannot parse throws
     * MalformedURLException here.
     */
    fun provideStashWorksClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger
    ): StashWorksClient =
        StashWorksClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)

}
