package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Returns a fresh presenter on every call. No dependency is passed in, so the fields must be
 * injected afterwards.
 */
public abstract class AccountLockedValuePropPresenterFactory
        implements Factory<AccountLockedValuePropPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link AccountLockedValuePropPresenter}.
     *
     * @return an instance of {@link AccountLockedValuePropPresenter}.
     */
    public static AccountLockedValuePropPresenter create() {
        return new AccountLockedValuePropPresenter();
    }

}
