package com.velvomex.features.checking.mrdc.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.checking.integration.model.Deposit
import com.velvomex.internal.models.Money

/**
 * UI state for the deposit pending screen.
 * Contains the amount and an optional event emitted when the deposit is pending.
 */
data class DepositPendingUiState(
    val amount: Money,
    val depositPendingComplete: ConsumableEvent<Deposit?>? = null
)
