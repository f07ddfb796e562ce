/*
 * Converts domain history models into API and internal models, then hands the matching screen
 * action from AccountHistoryDestinations to the inherited navigate call. Each public method maps
 * its arguments first and builds the destination second, so mapping happens before any screen
 * work.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.invest.accounthistory.ui.mvvm.flow.destination.AccountHistoryDestinations
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.mapper.AccountHistoryItemMapper
import com.velvomex.router.mapper.CardIdMapper
import com.velvomex.router.mapper.InternalModelMapper as StashAccountId2Mapper

class AccountHistoryFlowViewModel(
    private val accountHistoryItemMapper: AccountHistoryItemMapper,
    private val cardIdMapper: CardIdMapper,
    private val stashAccountIdMapper: StashAccountId2Mapper,
    private val destinations: AccountHistoryDestinations
) : FlowViewModel() {

    /**
     * The item goes through toApi because the details destination takes the API model, not the
     * domain HistoryItem.
     */
    fun openAccountHistoryDetails(
        accountHistoryItem: HistoryItem
    ) = navigate(
        destinations.detailsDestination(
            item = accountHistoryItemMapper.toApi(accountHistoryItem)
        )
    )

    /**
     * The account id is always mapped, while a null cardId skips the card mapper and reaches the
     * history screen as null.
     */
    fun openAccountHistory(
        accountId: StashAccountId2,
        cardId: CardId2?
    ) = navigate(
        destinations.historyDestination(
            accountId = stashAccountIdMapper.toInternalModel(accountId),
            id = cardId?.let { cardIdMapper.toApi(it) }
        )
    )

    companion object {
        // Bitwise OR of four constants, computed once when the companion object is initialized.
        val flags: Int = IntentRouter.MAX_DEPTH or
                StashAccountId2Mapper.DEFAULT_VALUE or
                CardIdMapper.VERSION or
                AccountHistoryItemMapper.VERSION
    }
}
