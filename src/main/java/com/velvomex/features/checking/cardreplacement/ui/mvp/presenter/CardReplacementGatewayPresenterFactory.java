/*
 * Builds a new CardReplacementGatewayPresenter on every create() call, with nothing cached.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter;

import dagger.internal.Factory;

public abstract class CardReplacementGatewayPresenterFactory implements Factory {

    public static CardReplacementGatewayPresenter create() {
        return new CardReplacementGatewayPresenter();
    }


}
