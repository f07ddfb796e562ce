package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Static-only holder. create() builds a new AccountRejectedValuePropPresenter on each call, with
 * no fields injected.
 */
public abstract class AccountRejectedValuePropPresenterFactory
        implements Factory<AccountRejectedValuePropPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link AccountRejectedValuePropPresenter}.
     *
     * @return an instance of {@link AccountRejectedValuePropPresenter}.
     */
    public static AccountRejectedValuePropPresenter create() {
        return new AccountRejectedValuePropPresenter();
    }

}
