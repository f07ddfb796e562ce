/*
 * Activity state with one optional startFlow event that carries no payload; null when none is set.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class ChangePaymentMethodActivityUiState(
    val startFlow: ConsumableEvent<Unit>? = null,
)
