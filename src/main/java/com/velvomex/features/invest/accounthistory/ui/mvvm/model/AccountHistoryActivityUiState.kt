/*
 * Holds the pending navigation requests of the account history activity, each wrapped in a
 * ConsumableEvent, with null meaning none is pending.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.domain.model.CardId2
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.router.domain.model.StashAccountId2

data class AccountHistoryActivityUiState(
    val navigateToAccountHistoryDetails: ConsumableEvent<HistoryItem>? = null,
    val navigateToAccountHistory: ConsumableEvent<HistoryData>? = null
) {
    /**
     * Both ids are nullable here, but openAccountHistory in the flow view model needs a non-null
     * account id.
     */
    data class HistoryData(
        val accountId: StashAccountId2?,
        val cardId: CardId2?
    ){
        companion object {
            /**
             * Bitwise OR of two constants, set when the companion object loads.
             */
            val flags: Int = CardId2.DEFAULT_VALUE or StashAccountId2.SIZE_BYTES
        }
    }
}
