/*
 * Static provider that calls the module's signup-login method and passes the result through
 * checkNotNullFromProvides, so a null return throws NullPointerException.
 */
package com.velvomex.features.auth.injection.module;

import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.SignupLoginEventFactory;

import dagger.internal.Preconditions;

public abstract class AuthAnalyticsModule_ProvideSignupLoginFactory implements dagger.internal.Factory {
    public static SignupLoginEventFactory provideSignupLogin(AuthAnalyticsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSignupLoginEventFactory());
    }
}
