/*
 * Static entry point that obtains a VerificationEventFactory from a VerificationEventFactoryModule
 * and refuses a null result.
 */
package com.velvomex.features.verification.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerificationEventFactoryProvider implements Factory {
    /**
     * Each call goes back to the module, which creates a new factory every time, so two calls
     * return two distinct instances.
     */
    public static VerificationEventFactory provideVerificationEventFactory(VerificationEventFactoryModule module) {
        return Preconditions.checkNotNullFromProvides(module.createVerificationEventFactory());
    }
}
