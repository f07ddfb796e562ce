package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Static-only holder. create() returns a new CustomerAgreementDeniedValuePropPresenter on each
 * call, before any of its fields are injected.
 */
public abstract class CustomerAgreementDeniedValuePropPresenterFactory
        implements Factory<CustomerAgreementDeniedValuePropPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link CustomerAgreementDeniedValuePropPresenter}.
     *
     * @return an instance of {@link CustomerAgreementDeniedValuePropPresenter}.
     */
    public static CustomerAgreementDeniedValuePropPresenter create() {
        return new CustomerAgreementDeniedValuePropPresenter();
    }

}
