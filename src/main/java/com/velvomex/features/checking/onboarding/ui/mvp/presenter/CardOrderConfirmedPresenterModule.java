/*
 * Builds a new CardOrderConfirmedPresenter with no arguments on each call; its dependencies are
 * set by its members injector.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class CardOrderConfirmedPresenterModule implements Factory {

    public static CardOrderConfirmedPresenter provideCardOrderConfirmedPresenter() {
        return new CardOrderConfirmedPresenter();
    }

}
