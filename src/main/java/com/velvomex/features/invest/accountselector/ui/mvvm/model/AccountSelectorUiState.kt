package com.velvomex.features.invest.accountselector.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Represents the UI state of the Account Selector Fragment
 * @param [progressModel] Optional value to display the progress state of the Fragment
 * @param [alertModel] Optional value to display the alert dialog.
 * @param [bottomSheetModel] Optional value to display the bottom sheet.
 */
data class AccountSelectorUiState(
    val progressModel: ProgressViewModel? = null,
    val cellModels: AccountSelectorCellListModel? = null,
    val alertModel: ConsumableEvent<*>? = null,
    val bottomSheetModel: ConsumableEvent<*>? = null,
    val onBottomSheetClose: ConsumableEvent<*>? = null,
    val toolbarModel: AppBarModel,
    val notifyCellsChanged: ConsumableEvent<*>? = null,
    val notifyFooterCellsChanged: ConsumableEvent<*>? = null,
    val webViewModel: ConsumableEvent<*>? = null,
    val navigateBack: ConsumableEvent<*>? = null,
    val onAccountSelectorComplete: ConsumableEvent<*>? = null,
)
