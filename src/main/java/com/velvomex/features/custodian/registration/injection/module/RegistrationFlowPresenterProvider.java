package com.velvomex.features.custodian.registration.injection.module;

import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.FlowCompletionListener;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianRegistrationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RegistrationFlowPresenterProvider implements Factory {

    /**
     * Unlike the flow-based providers, this takes the registration presenter and returns the
     * module's result, after Preconditions.checkNotNullFromProvides, as a FlowCompletionListener.
     */
    public static FlowCompletionListener provide(final CustodianRegistrationModule module,
                                           final CustodianRegistrationPresenter presenter)
    {
        return Preconditions.checkNotNullFromProvides(module.provideRegistrationStepContract(presenter));
    }
}
