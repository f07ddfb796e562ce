/*
 * Adapts SubscriptionManagementFlow into a FlowCollector, so emit forwards each refund-policy
 * result unchanged. It does no filtering or buffering and keeps no state besides the flow
 * reference.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes every [RefundPolicyFlowResult] emission from the refund-policy flow into
 * [SubscriptionManagementFlow.onRefundPolicyNewComplete].
 */
internal class RefundPolicyFlowCollector(
    private val flow: SubscriptionManagementFlow,
) : FlowCollector<RefundPolicyFlowResult> {
    override suspend fun emit(value: RefundPolicyFlowResult) = flow.onRefundPolicyNewComplete(value)
}
