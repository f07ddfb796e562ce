package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * The product type is RegistrationCompletePresenter. create() returns a new, uninjected instance
 * on every call.
 */
public abstract class ValuePropConfirmPresenterFactory
        implements Factory<RegistrationCompletePresenter> {

    /**
     * This static create method is used to create and return an instance of {@link RegistrationCompletePresenter}.
     *
     * @return an instance of {@link RegistrationCompletePresenter}.
     */
    public static RegistrationCompletePresenter create() {
        return new RegistrationCompletePresenter();
    }

}
