/*
 * Runs the billing frequency change flow across three destinations: the picker, then the refund
 * policy flow, then the change screen. Selecting a frequency stores it in
 * SavedBillingFrequencyChangeState and starts a coroutine that listens on flowResults for
 * RefundPolicyResult2. On a refund policy success, the stored frequency is sent to the change
 * destination. A failure, or a missing stored frequency, completes the flow with Failure. The
 * change screen's result completes it with the matching event.
 */
package com.velvomex.features.subscription.billing.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.subscription.billing.domain.model.BillingFrequency
import com.velvomex.features.subscription.billing.ui.mvvm.flow.destination.BillingFrequencyFlowDestinations
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeEvent
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeResult
import com.velvomex.features.subscription.billing.ui.mvvm.model.SavedBillingFrequencyChangeState
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@HiltViewModel
internal class BillingFrequencyFlowViewModel @Inject constructor(
    private val flowModel: SavedBillingFrequencyChangeState,
    private val destinations: BillingFrequencyFlowDestinations,
) : FlowViewModel() {

    /**
     * Holds the only refund policy result listener. It lives in viewModelScope, so it ends when
     * the view model is cleared.
     */
    private var collectionJob: Job? = null

    fun navigateToBillingFrequency() {
        navigate(destinations.billingFrequencyDestination())
    }

    /**
     * Maps the change screen's result one to one onto the completion event, carrying the frequency
     * on success.
     */
    fun onFrequencyResult(result: BillingFrequencyChangeResult) {
        when (result) {
            BillingFrequencyChangeResult.Failure -> {
                completeFlow(BillingFrequencyChangeEvent.Failure)
            }

            is BillingFrequencyChangeResult.Success -> {
                completeFlow(BillingFrequencyChangeEvent.Success(result.billingFrequency))
            }
        }
    }

    fun onBillingFrequencySelected(billingFrequency: BillingFrequency) {
        // The frequency is stored before navigating so it is still there when the refund policy
        // result returns. A later selection overwrites it.
        flowModel.inProgressBillingFrequencyChange = billingFrequency
        // Cancelling the earlier listener on a repeat selection keeps a single collector, so one
        // result does not trigger two navigations.
        collectionJob?.cancel()
        collectionJob = viewModelScope.launch {
            flowResults
                .filterIsInstance<RefundPolicyResult2>()
                .collect(::onRefundPolicyFlowComplete)
        }
        navigate(
            destinations.refundPolicyDestination(
                config = RefundPolicyFlowConfig(
                    refundPolicyReasonType = RefundPolicyFlowConfig.RefundPolicyReasonType.BILLING_FREQUENCY_CHANGE,
                ),
            ),
        )
    }

    internal fun onRefundPolicyFlowComplete(result: RefundPolicyResult2) {
        when (result) {
            is RefundPolicyResult2.Failure -> {
                completeFlow(BillingFrequencyChangeEvent.Failure)
            }
            is RefundPolicyResult2.Success -> {
                val billingFrequencyChange = flowModel.inProgressBillingFrequencyChange
                // The value is null when no selection was stored, for example when a success
                // arrives without an earlier onBillingFrequencySelected call. That case is treated
                // as a failure.
                if (billingFrequencyChange == null) {
                    completeFlow(BillingFrequencyChangeEvent.Failure)
                    return
                }
                navigate(
                    destinations.billingFrequencyChangeDestination(
                        billingFrequency = billingFrequencyChange,
                    ),
                )
            }
        }
    }

    fun navigateToRefundPolicy() {
        // Opens replaceBillingFrequencyDestination without starting the result listener.
        navigate(destinations.replaceBillingFrequencyDestination())
    }
}
