/*
 * Creates the OnboardingBffClient through OnboardingBffClientModule.provideOnboardingBffClient,
 * forwarding the app config, client engine and error logger in that order.
 */
package com.velvomex.base.injection.module;

import com.velvomex.client.onboardingbff.OnboardingBffClient;
import com.velvomex.client.retrofit.models.engine.ClientEngine;
import com.velvomex.client.shared.logging.ErrorLogger;
import com.velvomex.configuration.AppConfig;

public abstract class OnboardingBffClientProvider implements dagger.internal.Factory {

    public static OnboardingBffClient provideOnboardingBffClient(
        OnboardingBffClientModule onboardingBffClientModule,
        AppConfig appConfig,
        ClientEngine clientEngine,
        ErrorLogger errorLogger) {
        // The client is returned unchanged. A null from the module makes checkNotNullFromProvides
        // throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(onboardingBffClientModule
            .provideOnboardingBffClient(appConfig, clientEngine, errorLogger));
    }
}
