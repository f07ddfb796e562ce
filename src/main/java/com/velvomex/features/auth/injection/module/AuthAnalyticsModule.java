/*
 * Supplies the two onboarding analytics event factories; each call builds a new instance rather
 * than sharing one, and the generated provider classes call these methods.
 */
package com.velvomex.features.auth.injection.module;

import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.SignupLoginEventFactory;
import com.velvomex.mobile.shared.analytics.mixpanel.landingsignup.LandingSignupEventFactory;

public final class AuthAnalyticsModule {

    public final LandingSignupEventFactory provideLandingSignupEventFactory() {
        return new LandingSignupEventFactory();
    }

    public final SignupLoginEventFactory provideSignupLoginEventFactory() {
        return new SignupLoginEventFactory();
    }
}
