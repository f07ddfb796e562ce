/*
 * Static provider that returns the PhoneVerificationEventFactory from
 * PhoneVerificationModule.provideEventFactory(). checkNotNullFromProvides throws if the module
 * returns null.
 */
package com.velvomex.flows.phoneverification.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PhoneVerificationEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneVerificationAnalyticsModule implements Factory {

    public static PhoneVerificationEventFactory providePhoneVerificationEventFactory(PhoneVerificationModule module)
    {
        return Preconditions.checkNotNullFromProvides(module.provideEventFactory());
    }
}
