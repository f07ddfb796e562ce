/*
 * Exposes OnboardingAnalyticsModule.provideNetWorthCalculatorEventFactory as a static method. Each
 * call reaches the module, which builds a new factory. A null result throws NullPointerException
 * through checkNotNullFromProvides.
 */
package com.velvomex.features.onboarding.shared.injection;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingNetWorthCalculatorEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NetWorthCalculatorEventFactoryProvider implements Factory<OnboardingNetWorthCalculatorEventFactory> {
    public static OnboardingNetWorthCalculatorEventFactory provideNetWorthCalculatorEventFactory(OnboardingAnalyticsModule onboardingAnalyticsModule) {
        return Preconditions.checkNotNullFromProvides(onboardingAnalyticsModule.provideNetWorthCalculatorEventFactory());
    }
}
