/*
 * Exposes a VerificationCompletionPublisher as a VerificationCompletionContract. Unlike the status
 * and flow factories, which bind through PresenterBindingModule, this one binds through
 * ContractBindingModule.
 */
package com.velvomex.features.verification.injection.module;

import com.velvomex.features.verification.ui.mvp.contract.VerificationCompletionContract;
import com.velvomex.features.verification.ui.mvp.publisher.VerificationCompletionPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewPresenterFactory implements Factory {
    /**
     * A null from bindVerificationCompletionPublisher raises NullPointerException instead of
     * reaching the caller.
     */
    public static VerificationCompletionContract bindVerificationCompletionPublisher(ContractBindingModule binder, VerificationCompletionPublisher presenter) {
        return (VerificationCompletionContract) Preconditions.checkNotNullFromProvides(binder.bindVerificationCompletionPublisher(presenter));
    }
}
