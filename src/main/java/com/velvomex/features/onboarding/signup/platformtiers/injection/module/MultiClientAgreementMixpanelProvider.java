/*
 * Static provider that returns the Mixpanel MultiClientAgreementEventFactory built by
 * AnalyticsFactoriesModule, one new object per call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MultiClientAgreementMixpanelProvider implements Factory {
    /**
     * The imported class is the Mixpanel variant, which matches
     * provideMultiClientAgreementMixpanelFactory; a null result throws NullPointerException.
     */
    public static MultiClientAgreementEventFactory provideMultiClientAgreementMixpanel(AnalyticsFactoriesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMultiClientAgreementMixpanelFactory());
    }
}
