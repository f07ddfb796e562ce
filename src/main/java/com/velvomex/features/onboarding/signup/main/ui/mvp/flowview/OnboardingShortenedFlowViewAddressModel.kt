/*
 * Supplies the address flow view model through a no-argument function. Each call fetches
 * AddressFlowViewModel from the provider that FlowViewModels resolves from the lazy provider, then
 * builds a FlowActivityDelegate that links it to the activity.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelProvider
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlowViewModel

class OnboardingShortenedFlowViewAddressModel(
    private val activity: ComponentActivity,
    private val viewModelProvider: Lazy<FlowViewModelProvider>
) : () -> FlowViewModel {
    override fun invoke(): FlowViewModel =
        FlowViewModels.getProvider(viewModelProvider).get(AddressFlowViewModel::class.java).also {
            FlowActivityDelegate(activity, it)
        }
}
