package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * The product type is InvalidAddressPresenter. Each call returns a new instance with no fields
 * injected.
 */
public abstract class ValuePropPresenterFactory
        implements Factory<InvalidAddressPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link InvalidAddressPresenter}.
     *
     * @return an instance of {@link InvalidAddressPresenter}.
     */
    public static InvalidAddressPresenter create() {
        return new InvalidAddressPresenter();
    }

}
