package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only contentState is required; every other field defaults to null or false, so a new state shows
 * no progress, alert, sheet or dialog and triggers no navigation.
 */
data class MoneyMovementUiState(
    val contentState: MoneyMovementContentState,
    val progressModel: ProgressViewModel? = null,
    val isCtaLoadingEnabled: Boolean = false,
    val alertModel: ConsumableEvent? = null,
    val bottomSheetState: BottomSheetState? = null,
    val dialogState: WithdrawalState? = null,
    val onTransferSuccess: ConsumableEvent? = null,
    val showOldBottomSheet: ConsumableEvent? = null,
    val navigateToWebView: ConsumableEvent? = null,
    val navigateToAddPlastic: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val moneyMovementComplete: ConsumableEvent? = null,
)
