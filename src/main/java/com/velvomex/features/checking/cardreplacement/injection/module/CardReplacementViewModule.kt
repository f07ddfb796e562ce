/*
 * Dagger module that maps two card replacement presenters to the interfaces their users request.
 * ChooseReasonPresenter is provided as CardReplacementPresenterView and
 * CardReplacementSuccessPresenter as ValuePropFragmentPresenter. Each provider returns its
 * argument unchanged, so whether an instance is shared depends on how Dagger scopes the presenter.
 */
package com.velvomex.features.checking.cardreplacement.injection.module

import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementPresenterView
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.CardReplacementSuccessPresenter
import com.velvomex.features.checking.cardreplacement.ui.mvp.presenter.ChooseReasonPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import dagger.Module
import dagger.Provides

@Module
class CardReplacementViewModule {

    @Provides
    fun bindChooseReasonView(presenter: ChooseReasonPresenter): CardReplacementPresenterView = presenter

    @Provides
    fun bindSuccessView(presenter: CardReplacementSuccessPresenter): ValuePropFragmentPresenter = presenter
}
