package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only toolbarModel is required; every other field defaults to null. copy() carries each event
 * field forward unless it is passed explicitly, so an old event stays until replaced.
 */
data class SetAutoInvestAmountEntryUiState(
    val toolbarModel: AppBarModel,
    val progressModel: ProgressViewModel? = null,
    val cellModels: AmountEntryCellListModel? = null,
    val onKeyboardAppend: ConsumableEvent? = null,
    val onKeyboardShift: ConsumableEvent? = null,
    val onKeyboardDelete: ConsumableEvent? = null,
    val onValidation: ConsumableEvent? = null,
    val alertModel: ConsumableEvent? = null,
    val notifyCellsChanged: ConsumableEvent? = null,
    val notifyFooterCellsChanged: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val onAmountEntryComplete: ConsumableEvent? = null,
    val onDeleteComplete: ConsumableEvent? = null
)
