/*
 * Activity-level state whose optional event carries the MoneyMovementConfiguration that starts a
 * flow.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class MoneyMovementV2ActivityUiState(
    val startFlow: ConsumableEvent<MoneyMovementConfiguration>? = null,
)
