/*
 * Drives a card settings screen: it keeps the view, accounts and card handed to it, and on every
 * start rebuilds the cell list shown by the view. onCreate, initAccounts and initCard must all run
 * before onStart. Each account cell gets three click callbacks that route back here and then out
 * to the view. onDestroy resets the delegate holder.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.invest.card.domain.model.Account2 as Account
import com.velvomex.features.invest.card.domain.model.AccountId2 as AccountId
import com.velvomex.features.invest.card.domain.model.AutoStash
import com.velvomex.features.invest.card.domain.model.Card2
import com.velvomex.features.invest.card.factory.InvestmentCardFactory
import com.velvomex.features.invest.card.integration.mapper.router.CardAccountIdMapper
import com.velvomex.features.invest.card.integration.mapper.router.CardDetailsMapper
import com.velvomex.features.invest.card.ui.factory.InvestCardCellFactory
import com.velvomex.features.invest.card.ui.mvp.contract.CardSettingsView
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.ui.GlossaryState as GlossaryViewModel
class CardPositionPresenter(
    private val cellFactory: InvestCardCellFactory,
    private val cardDetailsCellFactory: InvestCardCellFactory,
    private val accountIdMapper: CardAccountIdMapper,
    private val transactionCardFactory: InvestmentCardFactory,
    private val transactionCardMapper: CardDetailsMapper,
) : BasePresenter {

    /**
     * Backs the view delegate; onDestroy resets it.
     */
    private val delegateHolder = DelegateHolder()

    // The view reference is held by the delegate holder and released in onDestroy.
    internal var view: CardSettingsView by LateInitProperty(delegateHolder)

    /**
     * Both lateinit fields must be set through initAccounts and initCard before onStart or a
     * click, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var accounts: List<Account>
    lateinit var card: Card2

    fun onCreate(view: CardSettingsView) {
        this.view = view
    }

    override fun onStart() {
        setupViewModels()
    }

    override fun onStop() = Unit

    /**
     * Handed to the account cells as the auto-stash callback. It converts the cell's account id
     * and the stored card, not anything tied to the account, into the arguments for showSettings.
     */
    internal fun onAutoStashClick(accountId: AccountId, autoStash: AutoStash?) {
        val accountId = accountIdMapper.toAccountId(accountId)
        // The card goes through two steps: the factory builds an investment card, then the mapper
        // turns it into card details.
        val cardDetails = transactionCardMapper.toCardDetails(transactionCardFactory.createCard(card))
        view.showSettings(accountId, cardDetails)
    }

    internal fun onBottomSheetCtaClick(model: BottomSheetModel) {
        view.setLayout(model)
    }

    internal fun onGlossaryClick(glossaryModel: GlossaryViewModel) {
        // The bottom sheet comes from the second factory instance, not from cellFactory.
        view.setLayout(cardDetailsCellFactory.createBottomSheet(glossaryModel))
    }

    fun initAccounts(accounts: List<Account>) {
        this.accounts = accounts
    }

    fun initCard(card: Card2) {
        this.card = card
    }

    /**
     * Runs on every onStart, so the list is rebuilt from the current fields each time the screen
     * restarts. The account cells come first, then one spacer at the end.
     */
    fun setupViewModels() {
        view.showItems(
            listOf(cellFactory.buildAccountCells(
                card,
                accounts,
                this::onAutoStashClick,
                this::onGlossaryClick,
                this::onBottomSheetCtaClick
            ), listOf(cellFactory.createSpacer())).flatten()
        )
    }

    override fun onDestroy() {
        delegateHolder.reset()
    }
}
