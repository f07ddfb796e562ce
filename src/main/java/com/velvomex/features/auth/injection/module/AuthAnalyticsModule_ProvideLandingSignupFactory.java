/*
 * Static provider that calls the module's landing-signup method and passes the result through
 * checkNotNullFromProvides, which throws NullPointerException if the module returns null.
 */
package com.velvomex.features.auth.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.landingsignup.LandingSignupEventFactory;

import dagger.internal.Preconditions;

public abstract class AuthAnalyticsModule_ProvideLandingSignupFactory implements dagger.internal.Factory {
    public static LandingSignupEventFactory provideLandingSignup(AuthAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideLandingSignupEventFactory());
    }
}
