/*
 * Assembles the bank card tile's cells by joining two factories' output. BankCardListBuilder gives
 * card management actions, and BankCardTileMapper2 gives the debit card cells. The three flags are
 * passed through to both factories, and showCardManagement also decides whether the management
 * cells are built at all.
 */
package com.velvomex.features.checking.home.model.bankcard

import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.integration.model.BankCardTileContent
import com.velvomex.features.checking.integration.model.HomeNextStep

class BankCardTileMapper(
    private val cardManagementCellFactory: BankCardListBuilder,
    private val debitCardCellFactory: BankCardTileMapper2,
) {

    private fun createCardManagementItems(
        dispatcher: (HomeStoreAction) -> Unit,
        card: BankCardTileContent.BankCard,
        showCardActions: Boolean,
        showDebitCard: Boolean,
    ): List<Cell<*>> {
        // Drops null entries that buildCardActions returns, so only real cells reach the tile.
        return cardManagementCellFactory.buildCardActions(dispatcher, card, showCardActions, showDebitCard).filterNotNull()
    }

    private fun createDebitCardItems(
        dispatcher: (HomeStoreAction) -> Unit,
        card: BankCardTileContent.BankCard,
        nextStep: HomeNextStep,
        showCardManagement: Boolean,
        showCardActions: Boolean,
        showDebitCard: Boolean,
    ): List<Cell<*>> {
        // Passes the flags in the order showDebitCard, showCardManagement, showCardActions, which
        // differs from the order of this method's own parameters.
        return debitCardCellFactory.buildTileItems(
            dispatcher,
            card,
            nextStep,
            showDebitCard,
            showCardManagement,
            showCardActions,
        )
    }

    fun buildTileItems(
        dispatcher: (HomeStoreAction) -> Unit,
        bankCard: BankCardTileContent.BankCard,
        homeNextStep: HomeNextStep,
        showCardManagement: Boolean,
        showCardActions: Boolean,
        showDebitCard: Boolean,
    ): List<Cell<*>> {
        val bankCardItems =
            createDebitCardItems(
                dispatcher,
                bankCard,
                homeNextStep,
                showCardManagement,
                showCardActions,
                showDebitCard,
            )
        // When showCardManagement is false, takeIf yields null and the management factory is never
        // called.
        val cardActions =
            bankCard.takeIf { showCardManagement }?.let {
                createCardManagementItems(
                    dispatcher,
                    bankCard,
                    showCardActions,
                    showDebitCard,
                )
            }
        // Debit card cells come first and management cells follow, and a null cardActions adds
        // nothing.
        return bankCardItems +
            cardActions.orEmpty()
    }
}
