/*
 * Immutable snapshot of the auto-invest management screen, where lasting content such as progress,
 * toolbar and cells sits beside one-shot ConsumableEvent fields for sheets, snackbars, pausing and
 * navigation. Every field except toolbarModel has a default, so a new state needs only the toolbar
 * plus whatever differs.
 */
package com.velvomex.features.autostash.setschedule.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel
import java.time.LocalDate

/**
 * A null event field means nothing is pending, while a non-null one wraps that action's payload,
 * such as SetAutoInvestData for navigateToSetAutoInvest.
 */
data class AutoInvestManagementUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val alertModel: ConsumableEvent<AlertModel?>? = null,
    val cellModels: List<Cell<*>> = emptyList(),

    // Behavior properties for UI interactions
    val showBottomSheet: ConsumableEvent<BottomSheetModel>? = null,
    val showActionSheet: ConsumableEvent<Boolean>? = null,
    val showSnackBar: ConsumableEvent<SnackbarViewModel>? = null,
    val pauseSetSchedule: ConsumableEvent<LocalDate?>? = null,
    val enableMoreMenu: ConsumableEvent<Boolean>? = null,
    val onBottomSheetClose: ConsumableEvent<Unit>? = null,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,

    // Navigation properties
    val navigateToBrowse: ConsumableEvent<Unit>? = null,
    val navigateToChecking: ConsumableEvent<Unit>? = null,
    val navigateToManageExternalBank: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToSetAutoInvest: ConsumableEvent<SetAutoInvestData?>? = null,
)
