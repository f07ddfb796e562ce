/*
 * Builds a new ConfirmAddressPresenter on every create() call, with nothing cached.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class ConfirmAddressPresenterFactory implements Factory {

    public static ConfirmAddressPresenter create() {
        return new ConfirmAddressPresenter();
    }


}
