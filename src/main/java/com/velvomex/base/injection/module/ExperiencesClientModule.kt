/*
 * Provides ExperiencesClient, built against the app's configured base URL with the common engine
 * and error logger from the graph.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.experiences.ExperiencesClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class ExperiencesClientModule {

    @Provides
    fun createExperiencesClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): ExperiencesClient {
        // A malformed baseUrl makes URL(...) throw MalformedURLException, so any injection of this
        // client fails.
        return ExperiencesClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
    }
}
