/*
 * Builds a new VerificationEventFactory on each call to createVerificationEventFactory and keeps
 * no state of its own.
 */
package com.velvomex.features.verification.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.verification.VerificationEventFactory;

public final class VerificationEventFactoryModule {
    public final VerificationEventFactory createVerificationEventFactory() {
        return new VerificationEventFactory();
    }
}
