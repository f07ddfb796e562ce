package com.velvomex.features.checking.cardreplacement.injection.module;

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementPresenterView;
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ChooseReasonPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the choose reason contract.
 */
public abstract class ChooseReasonModule implements Factory<CardReplacementPresenterView> {

    /**
     * Provides the choose reason contract.
     *
     * @param viewModule    the module.
     * @param chooseReasonPresenter the presenter.
     * @return the choose reason contract.
     */
    public static CardReplacementPresenterView provideChooseReasonContract(CardReplacementViewModule viewModule,
                                                                               ChooseReasonPresenter chooseReasonPresenter) {
        // The presenter is exposed as the choose reason contract through the view module.
        return Preconditions.checkNotNullFromProvides(viewModule.bindChooseReasonView(chooseReasonPresenter));
    }
}
