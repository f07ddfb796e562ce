package com.velvomex.features.checking.registration.ui.mvp.presenter;

import dagger.internal.Factory;

/**
 * The product type is ConfirmSkipFundingPresenter. Every call returns a new instance with no
 * fields injected.
 */
public abstract class SimpleValuePropPresenterFactory
        implements Factory<ConfirmSkipFundingPresenter> {

    /**
     * This static create method is used to create and return an instance of {@link ConfirmSkipFundingPresenter}.
     *
     * @return an instance of {@link ConfirmSkipFundingPresenter}.
     */
    public static ConfirmSkipFundingPresenter create() {
        return new ConfirmSkipFundingPresenter();
    }

}
