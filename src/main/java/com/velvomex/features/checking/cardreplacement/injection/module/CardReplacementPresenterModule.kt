/*
 * Dagger module that exposes CardReplacementActivityPresenter under the
 * CardReplacementFlowListener type, so code asking for the listener receives the presenter Dagger
 * supplies.
 */
package com.velvomex.features.checking.cardreplacement.injection.module

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementFlowListener
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementActivityPresenter
import dagger.Module
import dagger.Provides

@Module
class CardReplacementPresenterModule {
    @Provides
    fun bindPresenter(presenter: CardReplacementActivityPresenter): CardReplacementFlowListener = presenter
}
