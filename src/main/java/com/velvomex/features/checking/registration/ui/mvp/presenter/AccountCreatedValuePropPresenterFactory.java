package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * create() takes no arguments and returns a new presenter on each call, and its fields are filled
 * separately.
 */
public abstract class AccountCreatedValuePropPresenterFactory
        implements Factory<AccountCreatedValuePropPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link AccountCreatedValuePropPresenter}.
     *
     * @return an instance of {@link AccountCreatedValuePropPresenter}.
     */
    public static AccountCreatedValuePropPresenter create() {
        return new AccountCreatedValuePropPresenter();
    }

}
