package com.velvomex.features.invest.accountselector.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.invest.accountselector.model.AccountId
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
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
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val onBottomSheetClose: ConsumableEvent<Unit>? = null,
    val toolbarModel: AppBarModel,
    val notifyCellsChanged: ConsumableEvent<Unit>? = null,
    val notifyFooterCellsChanged: ConsumableEvent<Unit>? = null,
    val webViewModel: ConsumableEvent<WebViewModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val onAccountSelectorComplete: ConsumableEvent<AccountId>? = null,
)
