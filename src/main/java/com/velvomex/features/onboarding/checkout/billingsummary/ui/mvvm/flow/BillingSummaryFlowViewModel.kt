/*
 * Drives navigation for the billing summary flow. startFlow shows the gateway. A Complete status
 * stores its model in the saved state and then shows the summary screen, and any other status
 * navigates to CancelDestination. selectSummaryType records the chosen type in the saved state
 * before showing the replaced gateway.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryResult.CancelDestination
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryResult.ContinueDestination
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow.destination.BillingSummaryDestination
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummaryEvent
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummarySavedState
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.model.BillingSummaryType

internal class BillingSummaryFlowViewModel(
    private val flowModel: BillingSummarySavedState,
    private val destinations: BillingSummaryDestination,
) : FlowViewModel() {

    fun startFlow() {
        show(destinations.gatewayDestination)
    }

    fun onStatusChanged(status: BillingSummaryEvent) {
        // The gateway is shown for every status, including ones that then navigate to cancel.
        show(destinations.gatewayDestination)
        when (status) {
            is BillingSummaryEvent.Complete -> {
                // The model is saved before the summary destination is shown, so that screen can
                // read it from flowModel.
                flowModel.model = status.model

                show(destinations.billingSummaryDestination)
            }

            else -> navigate(CancelDestination)
        }
    }

    fun selectSummaryType(summaryType: BillingSummaryType = BillingSummaryType.DEFAULT) {
        flowModel.type = summaryType

        // With no argument, the type stored is BillingSummaryType.DEFAULT.
        show(destinations.replacedGatewayDestination)
    }
}
