/*
 * Provides MonolithHomeInsuranceClient, built on the configured base URL with the graph's shared
 * engine and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.homeinsurance.MonolithHomeInsuranceClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithHomeInsuranceClientModule {
    /**
     * Unscoped, so each injection gets a fresh client; a malformed baseUrl makes URL throw
     * MalformedURLException.
     */
    @Provides
    fun createMonolithHomeInsuranceClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithHomeInsuranceClient = MonolithHomeInsuranceClient(
        URL(environmentConfiguration.baseUrl),
        clientEngine,
        clientEventLogger,
    )
}
