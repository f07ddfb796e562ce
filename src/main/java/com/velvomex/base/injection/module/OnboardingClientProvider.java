/*
 * Builds the OnboardingClient via OnboardingClientModule.createOnboardingClient from the app
 * config, client engine and error logger.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.onboarding.OnboardingClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class OnboardingClientProvider implements dagger.internal.Factory {

    public static OnboardingClient provideOnboardingClient(
        OnboardingClientModule onboardingClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // checkNotNullFromProvides passes the client through, or throws a NullPointerException
        // when the module returned null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(onboardingClientModule
            .createOnboardingClient(appConfig, clientEngine, errorLogger));
    }
}
