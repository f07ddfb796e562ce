/*
 * Holds the state of the refund policy screen. reasonType is the only required field. The progress
 * model, policy and events are null until set, and the alert and completion values are wrapped in
 * ConsumableEvent.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.subscription.refundpolicy.domain.model.RefundPolicy2
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

internal data class RefundPolicyUiState(
    val progressModel: ProgressViewModel? = null,
    val refundPolicy: RefundPolicy2? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val reasonType: RefundPolicyFlowConfig.RefundPolicyReasonType,
    val refundPolicyComplete: ConsumableEvent<RefundPolicyResult>? = null,
)
