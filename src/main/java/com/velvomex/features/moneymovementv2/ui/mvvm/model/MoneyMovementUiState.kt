/*
 * Holds a money-movement screen's state as one immutable value. Content, progress, loading, sheet
 * and dialog state sit beside ConsumableEvent-wrapped alerts, navigation requests and transfer
 * results.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only contentState is required, and every other field defaults to null or false, so a state can
 * be built from content alone and then changed through copy.
 */
data class MoneyMovementUiState(
    val contentState: MoneyMovementContentState,
    val progressModel: ProgressViewModel? = null,
    val isCtaLoadingEnabled: Boolean = false,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val onTransferSuccess: ConsumableEvent<TransferParcelable>? = null,
    val bottomSheetState: SheetState2? = null,
    val dialogState: WithdrawalState? = null,
    val showOldBottomSheet: ConsumableEvent<BottomSheetModel>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val navigateToAddPlastic: ConsumableEvent<Unit>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val moneyMovementComplete: ConsumableEvent<TransferResult>? = null,
)
