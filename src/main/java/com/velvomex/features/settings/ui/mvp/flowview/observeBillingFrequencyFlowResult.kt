/*
 * Collects the billing frequency view model's flow model into an adapter that forwards matching
 * results to the management flow view's flow. Collection runs only while the lifecycle is at least
 * at a given state.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

internal suspend inline fun LifecycleOwner.observeBillingFrequencyFlowResult(
    minActiveState: Lifecycle.State,
    managementFlowView: SubscriptionManagementFlowView,
) {
    // Collection is cancelled when the lifecycle drops below minActiveState and restarts when it
    // comes back. The call suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(
        state = minActiveState,
    ) {
        SubscriptionManagementFlowView
            .getBillingFrequencyViewModelOf(managementFlowView)
            .flowModel
            .collectInstancesOf(
                SubscriptionManagementFlowView.BillingFrequencyFlowAdapter(
                    SubscriptionManagementFlowView.getFlowOf(managementFlowView),
                )
            )
    }
}

/**
 * Elements that are not T are dropped instead of raising a cast failure.
 */
private suspend inline fun <reified T> Flow<*>.collectInstancesOf(collector: FlowCollector<T>) {
    filterIsInstance<T>().collect(collector)
}
