package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Produces InvalidNameAddressPresenter. Every call returns a new instance whose fields are filled
 * separately.
 */
public abstract class ValuePropAlternatePresenterFactory
        implements Factory<InvalidNameAddressPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link InvalidNameAddressPresenter}.
     *
     * @return an instance of {@link InvalidNameAddressPresenter}.
     */
    public static InvalidNameAddressPresenter create() {
        return new InvalidNameAddressPresenter();
    }

}
