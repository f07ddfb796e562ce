/*
 * State for applying a billing frequency change, with optional progress, an alert and a completion
 * result wrapped in ConsumableEvent; every field defaults to null.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

data class BillingFrequencyChangeUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val billingFrequencyChangeComplete: ConsumableEvent<BillingFrequencyChangeResult>? = null
)
