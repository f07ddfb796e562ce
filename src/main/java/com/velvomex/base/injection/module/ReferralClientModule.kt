/*
 * Provides ReferralClient, built on the app's configured base URL with the shared client engine
 * and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.referral.ReferralClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class ReferralClientModule {

    @Provides
    fun createReferralClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): ReferralClient {
        // A malformed baseUrl throws MalformedURLException, failing injection of this client.
        return ReferralClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
