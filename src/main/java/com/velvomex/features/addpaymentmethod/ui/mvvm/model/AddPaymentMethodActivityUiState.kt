/*
 * Holds the activity's optional start-flow event, null by default.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent

data class AddPaymentMethodActivityUiState(
    val startFlow: ConsumableEvent<Unit>? = null
)
