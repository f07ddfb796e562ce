/*
 * UI state holding one optional consumable event for navigating to DRIP.
 */
package com.velvomex.features.invest.settings.drip.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class DripActivityUiState(
    val navigateToDrip: ConsumableEvent<Unit>? = null,
)
