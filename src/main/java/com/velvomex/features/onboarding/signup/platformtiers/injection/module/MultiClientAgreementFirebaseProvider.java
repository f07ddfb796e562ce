/*
 * Static provider that returns the Firebase MultiClientAgreementEventFactory, which
 * AnalyticsFactoriesModule builds new on each call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.MultiClientAgreementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MultiClientAgreementFirebaseProvider implements Factory {
    /**
     * The type here is the Firebase class, not the Mixpanel class with the same simple name; a
     * null result throws NullPointerException.
     */
    public static MultiClientAgreementEventFactory provideMultiClientAgreementFirebase(AnalyticsFactoriesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideMultiClientAgreementFirebaseFactory());
    }
}
