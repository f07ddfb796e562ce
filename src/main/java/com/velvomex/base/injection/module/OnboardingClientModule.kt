/*
 * Provides OnboardingClient to Dagger, aimed at the configured base URL with the graph's engine
 * and error logger.
 */
package com.velvomex.base.injection.module

import com.velvomex.client.onboarding.OnboardingClient
import com.velvomex.client.retrofit.models.ClientEngines.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import java.net.URL

@Module
class OnboardingClientModule {

    /**
     * A malformed baseUrl throws MalformedURLException from URL, failing this injection.
     */
    @Provides
    fun createOnboardingClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): OnboardingClient = OnboardingClient(URL(environmentConfiguration.baseUrl), clientEngine, clientEventLogger)
}
