/*
 * Registers the billing frequency flow view model class with the store's registry once the
 * activity is created. Then, when the condition below allows it, it binds the activity to every
 * registered class's view model through a FlowActivityDelegate.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel

@Suppress("UNCHECKED_CAST")
internal suspend inline fun ComponentActivity.registerBillingFrequencyFlowViewModels(
    lazyInitialized: Boolean,
    viewModelProvider: Lazy<FlowViewModelStore>,
) {
    // With CREATED, the block starts once the activity is created and is cancelled on destruction.
    // This call suspends until then.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        val registry = viewModelProvider.flowViewModelStore().registry().apply {
            register(BillingFrequencyFlowViewModel::class.java)
        }

        // Attach a delegate to every registered view model once the saved state is restored,
        // or right away when the view models were not lazily initialized.
        if (savedStateRegistry.isRestored || !lazyInitialized) {
            // For example, if lazyInitialized is true and state is not yet restored, nothing is
            // attached. If it is false, each class is resolved through the store, cast to
            // FlowViewModel and attached at once.
            registry.classes().forEach { flowViewModelClass ->
                val flowViewModel = viewModelProvider.flowViewModelStore()[flowViewModelClass] as FlowViewModel
                FlowActivityDelegate(this@registerBillingFrequencyFlowViewModels, flowViewModel)
            }
        }
    }
}
