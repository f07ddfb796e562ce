/*
 * Presenter that chooses which summary the attached view shows, depending on which init method the
 * caller used. initWithCardId stores a card id and initWithCardUuid stores a security id, each
 * together with an origin. onStart then shows the summary for the card id when one is set, and
 * otherwise the details for the uuid.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.domain.model.InvestmentSecurityId as InvestmentSecurityId2
import com.velvomex.features.invest.card.ui.mvp.contract.CardSummaryView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import javax.inject.Inject

class CardDetailsPresenter @Inject constructor() : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<CardSummaryView>(viewLifecycle)
    var view: CardSummaryView by viewDelegate
    lateinit var cardId: CardId2
    lateinit var cardUuid: InvestmentSecurityId2
    lateinit var origin: String

    fun attachView(view: CardSummaryView) {
        this.view = view
    }

    override fun onStart() {
        // If both init methods were called, the card id wins; if neither was called, reading
        // cardUuid throws UninitializedPropertyAccessException.
        if (::cardId.isInitialized)
            view.showSummary(cardId, origin)
        else
            view.showSummaryDetails(cardUuid, origin)
    }

    override fun onDestroy() {}

    fun initWithCardId(
        cardId: CardId2,
        origin: String
    ) {
        this.cardId = cardId
        this.origin = origin
    }

    fun initWithCardUuid(
        cardId: InvestmentSecurityId2,
        origin: String
    ) {
        this.cardUuid = cardId
        this.origin = origin
    }
}
