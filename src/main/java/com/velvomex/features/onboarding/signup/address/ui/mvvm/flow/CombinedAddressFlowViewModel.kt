/*
 * Turns address-flow events into navigation: forward to the next or review destination that the
 * injected destinations supply, or finish.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.destination.CombinedAddressFlowDestinations
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.CombinedAddressAction

internal class CombinedAddressFlowViewModel(
    private val destinations: CombinedAddressFlowDestinations
) : FlowViewModel() {

    /**
     * Ends the flow by handing CombinedAddressAction.Finish back through returnTo instead of
     * navigating to another destination.
     */
    fun finishFlow() {
        returnTo(CombinedAddressAction.Finish)
    }

    fun navigateToNext() {
        navigateTo(destinations.nextDestination())
    }

    fun navigateToReview() {
        navigateTo(destinations.reviewDestination())
    }
}
