package com.velvomex.features.settings.ui.mvp.flowview

import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collects the refund policy results of [view], keeping only [RefundPolicyResult] values,
 * and hands each one to the view's flow.
 */
internal suspend fun collectRefundPolicyFlowResult(view: SubscriptionManagementFlowView) {
    // Values of any other type are dropped without notice, so the collector only ever receives
    // RefundPolicyResult instances.
    view.refundPolicyFlow.results()
        .filterIsInstance<RefundPolicyResult>()
        .collect(
            collector = SubscriptionManagementFlowView.RefundPolicyFlowCollector(view.flow),
        )
}
