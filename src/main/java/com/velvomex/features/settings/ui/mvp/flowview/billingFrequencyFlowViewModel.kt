/*
 * Gets the billing frequency flow view model from a store that is supplied lazily. It attaches the
 * calling activity to that view model through a FlowActivityDelegate, then returns the view model.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.activity.ComponentActivity
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel

internal inline fun ComponentActivity.billingFrequencyFlowViewModel(
    viewModelProvider: Lazy<FlowViewModelStore>,
) : FlowViewModel {
    // The cast throws ClassCastException if the stored instance is not a FlowViewModel.
    return (viewModelProvider.flowViewModelStore()[
            BillingFrequencyFlowViewModel::class.java,
        ] as FlowViewModel).apply {
            FlowActivityDelegate(this@billingFrequencyFlowViewModel, this)
        }
}
