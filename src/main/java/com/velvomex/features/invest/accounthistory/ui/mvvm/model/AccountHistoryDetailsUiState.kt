/*
 * Models the details screen state: an optional progress model, the item being shown, and one-shot
 * alert, bottom sheet and back events.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class AccountHistoryDetailsUiState(
    val progressModel: ProgressViewModel? = null,
    val data: HistoryDetailsData = HistoryDetailsData(),
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<String>? = null
) {
    /**
     * historyItem defaults to null, so a new state shows no item until one is copied in.
     */
    data class HistoryDetailsData(
        val historyItem: AccountHistoryItem? = null
    )
}
