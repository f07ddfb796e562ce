/*
 * Drives the address flow: going back ends it with the shared Back step as its result, and going
 * forward runs the combined-address destination action.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.destination.AddressFlowDestinations
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.AddressStep

class AddressFlowViewModel(
    private val destinations: AddressFlowDestinations,
) : FlowViewModel() {
    fun onBackPressed() = handleFlowResult(AddressStep.Back.instance)

    fun navigateToDestination() = navigate(destinations.showCombinedAddressAction)
}
