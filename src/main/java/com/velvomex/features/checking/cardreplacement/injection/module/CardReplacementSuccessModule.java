package com.velvomex.features.checking.cardreplacement.injection.module;

import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementSuccessPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the card replacement success contract.
 */
public abstract class CardReplacementSuccessModule implements Factory<ValuePropFragmentPresenter> {
    /**
     * Provides card replacement success contract.
     *
     * @param viewModule the module.
     * @param presenter  the presenter.
     * @return the card replacement success contract.
     */
    public static ValuePropFragmentPresenter provideCardReplacementSuccessContract(CardReplacementViewModule viewModule,
                                                                                   CardReplacementSuccessPresenter presenter) {
        // The presenter is exposed as the success contract through the view module.
        return Preconditions.checkNotNullFromProvides(viewModule.bindSuccessView(presenter));
    }
}
