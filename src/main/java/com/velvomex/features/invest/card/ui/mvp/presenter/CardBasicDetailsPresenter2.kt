/*
 * Presenter that asks its attached view to show details for a stored security id and origin string
 * when it starts. Callers must call initialize and attachView before onStart, because onStart
 * reads the lateinit fields and the delegated view.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.ui.mvp.contract.CardDetailsView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class CardBasicDetailsPresenter2 : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<CardDetailsView>(viewLifecycle)
    var view: CardDetailsView by viewDelegate
    lateinit var cardUuid: InvestmentSecurityId2
    lateinit var origin: String

    fun attachView(view: CardDetailsView) {
        this.view = view
    }

    override fun onStart() {
        view.showDetails(cardUuid, origin)
    }

    override fun onDestroy() {}

    /**
     * Only stores its arguments; nothing is shown until onStart runs.
     */
    fun initialize(
        cardId: InvestmentSecurityId2,
        origin: String
    ) {
        this.cardUuid = cardId
        this.origin = origin
    }
}
