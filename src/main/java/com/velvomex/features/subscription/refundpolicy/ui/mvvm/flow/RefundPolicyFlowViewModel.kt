/*
 * Runs the refund policy flow. startFlow navigates with the action that RefundPolicyDestinations
 * builds from the config's reason type. handleResult maps the screen's RefundPolicyResult onto the
 * matching RefundPolicyResult2 step and passes it to completeFlow.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.destination.RefundPolicyDestinations
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult2
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult

internal class RefundPolicyFlowViewModel(private val destinations: RefundPolicyDestinations) : FlowViewModel() {

	fun startFlow(config: RefundPolicyFlowConfig) {
		navigate(destinations.navigationAction(config.refundPolicyReasonType))
	}

	fun handleResult(result: RefundPolicyResult) {
		// The when is exhaustive over the sealed RefundPolicyResult, so a new subtype won't
		// compile until it gets a mapping here.
		val flowStep = when (result) {
			RefundPolicyResult.Success -> RefundPolicyResult2.Success.INSTANCE
			RefundPolicyResult.Failure -> RefundPolicyResult2.Failure.INSTANCE
		}

		completeFlow(flowStep)
	}

}
