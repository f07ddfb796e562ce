/*
 * Exposes a VerificationStatusPublisher as a VerificationStatusContract by asking a
 * PresenterBindingModule to bind it, and null-checks the bound result before returning it.
 */
package com.velvomex.features.verification.injection.module;

import com.velvomex.features.verification.ui.mvp.contract.VerificationStatusContract;
import com.velvomex.features.verification.ui.mvp.publisher.VerificationStatusPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentPresenterFactory implements Factory {
    /**
     * A null from bindVerificationStatusPublisher throws here instead of being returned.
     */
    public static VerificationStatusContract bindVerificationStatusPublisher(PresenterBindingModule binder, VerificationStatusPublisher presenter) {
        return (VerificationStatusContract) Preconditions.checkNotNullFromProvides(binder.bindVerificationStatusPublisher(presenter));
    }
}
