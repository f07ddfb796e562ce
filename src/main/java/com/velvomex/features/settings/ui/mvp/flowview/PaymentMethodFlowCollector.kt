/*
 * Adapts SubscriptionManagementFlow into a FlowCollector, so emit hands each payment-method result
 * straight through. It does no filtering or buffering and keeps no state besides the flow
 * reference.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodFlowResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes every [PaymentMethodFlowResult] emission from the payment-method
 * flow into [SubscriptionManagementFlow.onPaymentMethodFlowComplete].
 */
internal class PaymentMethodFlowCollector(
    private val flow: SubscriptionManagementFlow,
) : FlowCollector<PaymentMethodFlowResult> {
    override suspend fun emit(value: PaymentMethodFlowResult) = flow.onPaymentMethodFlowComplete(value)
}
