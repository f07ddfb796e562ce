/*
 * Holds the gateway screen's state: an optional progress model plus three event fields, all null
 * by default.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel.CloseAccountGatewayViewModelEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * The completion event carries a CloseAccountCompletionState, so whoever receives it learns which
 * outcome the flow reached.
 */
data class CloseAccountGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<CloseAccountGatewayViewModelEvent>? = null,
    val onCloseAccountGatewayComplete: ConsumableEvent<CloseAccountCompletionState>? = null,
)
