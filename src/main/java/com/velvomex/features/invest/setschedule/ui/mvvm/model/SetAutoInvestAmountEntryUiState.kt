/*
 * Describes the amount-entry screen state: a required toolbar model, plus optional progress and
 * cell models, and events for keypad input, validation, alerts, cell and footer refreshes, back
 * navigation and completion.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field but toolbarModel defaults to null, so a state built from a toolbar alone carries no
 * events, cells or progress.
 */
data class SetAutoInvestAmountEntryUiState(
    val toolbarModel: AppBarModel,
    val progressModel: ProgressViewModel? = null,
    val cellModels: AmountEntryCellListModel? = null,
    val onKeyboardAppend: ConsumableEvent<Int>? = null,
    val onKeyboardShift: ConsumableEvent<Int>? = null,
    val onKeyboardDelete: ConsumableEvent<Unit>? = null,
    val onValidation: ConsumableEvent<Unit>? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val notifyCellsChanged: ConsumableEvent<AmountEntryCellListModel?>? = null,
    val notifyFooterCellsChanged: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onAmountEntryComplete: ConsumableEvent<SetAutoInvestAmountEntryModel>? = null,
    val onDeleteComplete: ConsumableEvent<SetScheduleResult>? = null
)
