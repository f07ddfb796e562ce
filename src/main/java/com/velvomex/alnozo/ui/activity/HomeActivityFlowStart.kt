/*
 * Registers MyStashFlowViewModel in the flow registry whenever the activity reaches CREATED. Then,
 * if the restored-state or lazy-initialization condition holds, it fetches each registered flow
 * view model from the provider and wraps it in a FlowActivityDelegate tied to this activity.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelProvider
import com.velvomex.android.navigation.flow.provider
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel

/**
 * Registers the flow view models each time the activity reaches [Lifecycle.State.CREATED].
 */
@Suppress("INVISIBLE_MEMBER")
suspend fun ComponentActivity.startFlowViewModels(
    lazyInitialized: Boolean,
    viewModelProviderDelegate: Lazy<FlowViewModelProvider>,
) = repeatOnLifecycle(state = Lifecycle.State.CREATED) {
    provider(viewModelProviderDelegate)
        .registry()
        .run {
            register(MyStashFlowViewModel::class.java)
            // Attach every registered flow when state was restored or the provider was not yet initialized
            if (savedStateRegistry.isRestored || lazyInitialized.not()) {
                // Example: with lazyInitialized true on a first, unrestored launch this loop is
                // skipped and no delegates are created; after a restore it runs for every class in
                // registeredFlows().
                registeredFlows().forEach { flowViewModelClass ->
                    provider(viewModelProviderDelegate)
                        .get(flowViewModelClass)
                        .let { flowViewModel ->
                            FlowActivityDelegate(
                                this@startFlowViewModels,
                                flowViewModel as FlowViewModel
                            )
                        }
                }
            }
        }
}
