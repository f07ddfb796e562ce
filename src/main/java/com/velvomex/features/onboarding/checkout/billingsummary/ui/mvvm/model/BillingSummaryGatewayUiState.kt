/*
 * Immutable gateway screen state whose fields all default to null. Alerts, back navigation and
 * completion are wrapped in ConsumableEvent, while progressModel is held as a plain value.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

internal data class BillingSummaryGatewayUiState(
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val billingSummaryGatewayComplete: ConsumableEvent<BillingSummaryEvent>? = null
)
