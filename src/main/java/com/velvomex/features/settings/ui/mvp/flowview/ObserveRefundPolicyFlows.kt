/*
 * Suspends for the activity's lifecycle, and each time the lifecycle reaches CREATED it registers
 * RefundPolicyFlowViewModel and may pair every registered flow ViewModel with the activity.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel

/**
 * Registers [RefundPolicyFlowViewModel] with the provider's registry and, when the saved
 * state was restored or initialization is not lazy, binds a [FlowActivityDelegate] to each
 * registered flow ViewModel.
 */
internal suspend fun observeRefundPolicyFlows(
    activity: ComponentActivity,
    lazyInitialized: Boolean,
    viewModelProviderDelegate: Lazy<FlowViewModelStore>,
) {
    // The block restarts each time the lifecycle returns to CREATED, so register repeats, and the
    // registry decides how to handle duplicates.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        val registry = FlowViewModels.getProvider(viewModelProviderDelegate).registry
        registry.register(RefundPolicyFlowViewModel::class.java)
        // For example, a fresh launch with lazyInitialized true skips pairing, while restored
        // state or lazyInitialized false pairs all classes.
        if (activity.savedStateRegistry.isRestored || !lazyInitialized) {
            for (flowModelClass in registry.flowClasses) {
                // The cast throws ClassCastException if a registered class yields an object that
                // is not a FlowViewModel.
                val flowViewModel =
                    FlowViewModels.getProvider(viewModelProviderDelegate).get(flowModelClass) as FlowViewModel
                FlowActivityDelegate(activity, flowViewModel)
            }
        }
    }
}
