package com.velvomex.features.checking.onboarding.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Adds nothing to CoroutinePresenter's behaviour, so subclasses get exactly its behaviour; it
 * declares the calls the card order's screens and flow view make on the flow.
 */
public abstract class OnboardingBaseContract extends CoroutinePresenter {
    public abstract void attachView(OnboardingFlowContract view);

    public abstract void showBackNavigation();

    public abstract void completeSuccessfully();

    public abstract void completeWithResult(CardOrderResult nextStep);

    public abstract void showAddressEntry();

    public abstract void refresh();

    public abstract void setLoadingState(boolean isLoading);
}
