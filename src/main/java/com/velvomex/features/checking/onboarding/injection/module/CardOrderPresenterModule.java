/*
 * Static provider that exposes a CardOrderActivityPresenter as the OnboardingResultListener
 * contract by passing it through an OnboardingPresenterModule instance.
 */
package com.velvomex.features.checking.onboarding.injection.module;

import com.velvomex.features.checking.onboarding.ui.mvp.contract.OnboardingResultListener;
import com.velvomex.features.checking.onboarding.ui.mvp.presenter.CardOrderActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardOrderPresenterModule implements Factory {
    /**
     * Delegates to the given module instance. A null result throws NullPointerException.
     */
    public static OnboardingResultListener providePresenterContract(OnboardingPresenterModule $receiver, CardOrderActivityPresenter presenter) {
        // The caller supplies the presenter, and whatever providePresenter returns becomes the
        // listener that dependents receive.
        return Preconditions.checkNotNullFromProvides($receiver.providePresenter(presenter));
    }
}
