/*
 * Success screen state: the transfer summary to show, an optional tooltip sheet, and nullable
 * events carrying the transfer result for leaving the screen.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class MoneyMovementSuccessUiState(
    val contentState: TransferContent,
    val bottomSheetState: TooltipState? = null,
    val navigateBack: ConsumableEvent<TransferResult>? = null,
    val moneyMovementComplete: ConsumableEvent<TransferResult>? = null,
)
