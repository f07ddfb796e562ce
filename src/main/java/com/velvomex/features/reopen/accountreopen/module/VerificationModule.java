/*
 * Provides the verification analytics event factory from ReOpenModule, with Dagger's null check
 * applied so a null return fails at provision time.
 */
package com.velvomex.features.reopen.accountreopen.module;

import com.velvomex.features.reopen.accountreopen.analytics.VerificationEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VerificationModule implements Factory {

    public static VerificationEventFactory provideVerificationEventFactory(final ReOpenModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideVerificationEventFactory());
    }
}
