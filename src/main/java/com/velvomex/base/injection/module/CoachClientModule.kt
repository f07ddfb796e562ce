/*
 * Provides CoachClient, pointed at the configured base URL and sharing the graph's engine and
 * error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.coach.CoachClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class CoachClientModule {

    @Provides
    fun createCoachClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): CoachClient {
        // URL construction throws MalformedURLException if baseUrl is not a valid URL.
        return CoachClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
