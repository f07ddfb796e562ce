/*
 * Describes the account-not-open screen as one immutable snapshot of progress, toolbar and cell
 * lists. ConsumableEvent wrappers carry one-off actions: going back, opening review-your-details,
 * and showing or dismissing a bottom sheet. Only toolbarModel lacks a default.
 */
package com.velvomex.features.verification.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class AccountNotOpenUiState(
    val progressModel: ProgressViewModel? = null,
    val toolbarModel: AppBarModel,
    val cellListModel: AccountNotOpenCellListModel = AccountNotOpenCellListModel(),
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToReviewYourDetails: ConsumableEvent<Unit>? = null,
    val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
    val dismissBottomSheetEvent: ConsumableEvent<Unit>? = null
)
