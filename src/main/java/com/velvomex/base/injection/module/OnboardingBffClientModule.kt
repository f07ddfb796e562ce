package com.velvomex.base.injection.module

import com.velvomex.client.onboardingbff.OnboardingBffClient
import com.velvomex.client.retrofit.models.engine.ClientEngine
import com.velvomex.client.shared.logging.ErrorLogger
import com.velvomex.configuration.AppConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.net.URL
import javax.inject.Singleton

/**
 * Hilt module providing singleton access to [OnboardingBffClient].
 *
 * ### Key Behaviors
 * - Singleton per application process.
 * - Provides an API client configured with:
 *   - The environment’s base URL from [AppConfig].
 *   - The shared network [ClientEngine].
 */
@InstallIn(SingletonComponent::class)
@Module
class OnboardingBffClientModule {

    /**
     * Scoped once per application process. It also receives the shared ErrorLogger.
     */
    @Provides
    @Singleton
    fun provideOnboardingBffClient(
        environmentConfiguration: AppConfig,
        clientEngine: ClientEngine,
        clientEventLogger: ErrorLogger,
    ): OnboardingBffClient {
        // A malformed baseUrl throws MalformedURLException here, so the first injection of this
        // client fails.
        return OnboardingBffClient(
            baseUrl = URL(environmentConfiguration.baseUrl),
            clientEngine = clientEngine,
            eventLogger = clientEventLogger,
        )
    }
}
