/*
 * Static provider that gets an AdvisoryAccountFactory from AnalyticsFactoriesModule, which builds
 * a new one on each call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AdvisoryAccountFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AdvisoryAccountFactoryProvider implements Factory {
    /**
     * If the module returns null, checkNotNullFromProvides throws NullPointerException.
     */
    public static AdvisoryAccountFactory provideAdvisoryAccount(AnalyticsFactoriesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdvisoryAccountFactory());
    }
}
