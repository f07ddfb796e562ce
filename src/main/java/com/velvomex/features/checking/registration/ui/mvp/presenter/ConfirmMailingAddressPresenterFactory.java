package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * create() has no parameters and returns a new presenter each time, and its dependencies come from
 * the injector.
 */
public abstract class ConfirmMailingAddressPresenterFactory
        implements Factory<ConfirmMailingAddressPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link ConfirmMailingAddressPresenter}.
     *
     * @return an instance of {@link ConfirmMailingAddressPresenter}.
     */
    public static ConfirmMailingAddressPresenter create() {
        return new ConfirmMailingAddressPresenter();
    }

}
