/*
 * create builds a new CheckoutActivityPresenter with no arguments on each call; its
 * alertModelFactory is set separately, through CheckoutActivityPresenterMembersInjector.
 */
package com.velvomex.features.onboarding.checkout.main.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class CheckoutActivityPresenterFactory implements Factory<CheckoutActivityPresenter> {

    public static CheckoutActivityPresenter create() {
        return new CheckoutActivityPresenter();
    }
}
