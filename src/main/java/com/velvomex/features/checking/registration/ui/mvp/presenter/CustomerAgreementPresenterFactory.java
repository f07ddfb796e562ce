package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * create() takes nothing and returns a new CustomerAgreementPresenter on each call, with its
 * fields still uninjected.
 */
public abstract class CustomerAgreementPresenterFactory
        implements Factory<CustomerAgreementPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link CustomerAgreementPresenter}.
     *
     * @return an instance of {@link CustomerAgreementPresenter}.
     */
    public static CustomerAgreementPresenter create() {
        return new CustomerAgreementPresenter();
    }

}
