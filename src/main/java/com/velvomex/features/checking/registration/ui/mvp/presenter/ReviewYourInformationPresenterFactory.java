package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * Static-only holder. create() returns a new presenter on each call, with none of its dependencies
 * assigned yet.
 */
public abstract class ReviewYourInformationPresenterFactory
        implements Factory<ReviewYourInformationPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link ReviewYourInformationPresenter}.
     *
     * @return an instance of {@link ReviewYourInformationPresenter}.
     */
    public static ReviewYourInformationPresenter create() {
        return new ReviewYourInformationPresenter();
    }

}
