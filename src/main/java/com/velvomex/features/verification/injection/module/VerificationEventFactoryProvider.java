package com.velvomex.features.verification.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class VerificationEventFactoryProvider implements Factory {
    /**
     * Delegates to the module, which builds a new VerificationEventFactory on every call.
     */
    public static VerificationEventFactory provideVerificationEventFactory(VerificationEventFactoryModule module) {
        return (VerificationEventFactory) i.d(module.createVerificationEventFactory());
    }
}
