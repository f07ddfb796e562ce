/*
 * Drives a card transactions screen: it keeps the view, accounts and card id handed to it, and on
 * every start shows transaction sections with a trailing spacer. onCreate, initAccounts and
 * initCardId must run before onStart. Clicks on history items or "all transactions" come back here
 * from the cells and are forwarded to the view.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import com.velvomex.features.invest.card.analytics.CardTransactionsEventFactory
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.AccountHistoryItem2 as AccountHistoryItem
import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import com.velvomex.features.invest.card.ui.factory.InvestCardCellFactory
import com.velvomex.features.invest.card.ui.mvp.contract.CardLimitsView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class CardTransactionsPresenter(
    private val cellFactory: InvestCardCellFactory,
    private val cardTransactionsEventFactory: CardTransactionsEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    private val delegateHolder = DelegateHolder()

    // The view reference is held by the delegate holder and released in onDestroy.
    internal var view: CardLimitsView by LateInitProperty(delegateHolder)

    /**
     * Kotlin throws UninitializedPropertyAccessException if these are read before initAccounts and
     * initCardId set them.
     */
    lateinit var accounts: List<Account>
    lateinit var cardId: CardId2

    fun onCreate(view: CardLimitsView) {
        this.view = view
    }

    override fun onStart() {
        setupViewModels()
    }

    override fun onStop() = Unit

    internal fun onAllTransactionsClick(account: Account) {
        // The analytics event is logged before navigating, pairing the clicked account's id with
        // the stored card id.
        mixpanelLogger.trackAnalyticsEvent(cardTransactionsEventFactory.buildEvent())
        view.showLimitDetails(account.id, cardId)
    }

    internal fun onHistoryItemClick(historyItem: AccountHistoryItem) {
        view.showLimit(historyItem)
    }

    fun initAccounts(accounts: List<Account>) {
        this.accounts = accounts
    }

    fun initCardId(cardId: CardId2) {
        this.cardId = cardId
    }

    /**
     * Runs on every onStart: the section cells come first and a single spacer comes last.
     */
    fun setupViewModels() {
        view.showItems(
            listOf(
                cellFactory.buildTransactionSections(
                    accounts,
                    ::onHistoryItemClick,
                    ::onAllTransactionsClick
                ),
                listOf(cellFactory.createSpacer())
            ).flatten()
        )
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }
}
