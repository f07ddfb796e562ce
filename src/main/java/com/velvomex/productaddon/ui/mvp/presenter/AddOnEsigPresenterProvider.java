/*
 * Builds a new AddOnEsigPresenter from its no-argument constructor on every create call.
 */
package com.velvomex.productaddon.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class AddOnEsigPresenterProvider implements Factory {

    public static AddOnEsigPresenter create() {
        return new AddOnEsigPresenter();
    }
}
