package com.velvomex.features.settings.closeaccount.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * All fields default to null, so the initial state triggers nothing.
 */
data class CloseAccountGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val onCloseAccountGatewayComplete: ConsumableEvent? = null,
)
