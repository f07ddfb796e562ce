/*
 * Static provider whose provideView passes the CompletionPublisher to
 * PhoneVerificationModule.providePublisher and returns the resulting PhoneVerificationCallback.
 * checkNotNullFromProvides throws on a null result.
 */
package com.velvomex.flows.phoneverification.injection.module;

import com.velvomex.flows.phoneverification.ui.mvp.contract.PhoneVerificationCallback;
import com.velvomex.flows.phoneverification.ui.publisher.CompletionPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneVerificationPresenterModule implements Factory {

    public static PhoneVerificationCallback provideView(PhoneVerificationModule module, CompletionPublisher publisher)
    {
        return Preconditions.checkNotNullFromProvides(module.providePublisher(publisher));
    }
}
