package com.velvomex.features.checking.cardreplacement.injection.module;

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementFlowListener;
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the card replacement flow listener.
 */
public abstract class CardReplacementModule implements Factory<CardReplacementFlowListener> {

    /**
     * Provides the card replacement contract.
     *
     * @param module         the module.
     * @param flowListenerPresenter the presenter.
     * @return the card replacement contract.
     */
    public static CardReplacementFlowListener provideCardReplacementContract(CardReplacementPresenterModule module,
                                                                          CardReplacementActivityPresenter flowListenerPresenter) {
        // The presenter is exposed as the flow listener contract through the presenter module.
        return Preconditions.checkNotNullFromProvides(module.bindPresenter(flowListenerPresenter));
    }
}
