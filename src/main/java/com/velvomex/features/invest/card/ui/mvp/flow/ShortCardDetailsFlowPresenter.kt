/*
 * Forwards a request for a security's basic details to the attached CardConfirmView's showConfirm.
 * attachView must run first. All three lifecycle hooks do nothing, so, unlike the fuller card
 * presenter, this one never resets its view holder.
 */
package com.velvomex.features.invest.card.ui.mvp.flow

import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.ui.mvp.contract.CardConfirmView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class ShortCardDetailsFlowPresenter : BasePresenter {

    private val flowStore = DelegateHolder()
    private val viewDelegate = LateInitProperty<CardConfirmView>(flowStore)
    internal var view: CardConfirmView by viewDelegate

    fun attachView(view: CardConfirmView) {
        this.view = view
    }

    override fun onStart() = Unit

    fun showBasicDetails(cardId: InvestmentSecurityId2, origin: String) {
        view.showConfirm(cardId, origin)
    }

    override fun onStop() = Unit
    override fun onDestroy() = Unit
}
