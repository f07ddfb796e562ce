/*
 * Provides MonolithInvestorApplicationClient to Dagger, constructed from the app's base URL, the
 * shared client engine and the error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.monolith.investorapplication.MonolithInvestorApplicationClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class MonolithInvestorApplicationClientModule {
    @Provides
    fun createMonolithInvestorApplicationClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): MonolithInvestorApplicationClient {
        // The URL is parsed on every call, since the method is unscoped; a malformed baseUrl
        // throws MalformedURLException here.
        return MonolithInvestorApplicationClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
