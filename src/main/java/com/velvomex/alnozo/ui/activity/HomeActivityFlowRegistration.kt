/*
 * Registers HomeFlowViewModel with the flow registry each time the activity reaches CREATED, then,
 * when state was restored or lazyInitialized is false, creates a FlowActivityDelegate for every
 * registered flow view model. The suspend call does not return until the lifecycle is destroyed,
 * so it must be launched in its own coroutine.
 */
package com.velvomex.alnozo.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelProvider
import com.velvomex.android.navigation.flow.provider
import com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel

@Suppress("INVISIBLE_MEMBER")
internal suspend fun ComponentActivity.launchFlowRegistration(
    lazyInitialized: Boolean,
    viewModelProviderDelegate: Lazy<FlowViewModelProvider>,
) = repeatOnLifecycle(state = Lifecycle.State.CREATED) {
    provider(viewModelProviderDelegate)
        .registry()
        .run {
            // Registration happens before the check, so registeredFlows below already includes
            // this class.
            register(HomeFlowViewModel::class.java)
            // Attach every registered flow when state was restored or the provider was not yet initialized
            if (savedStateRegistry.isRestored || lazyInitialized.not()) {
                registeredFlows().forEach { flowViewModelClass ->
                    provider(viewModelProviderDelegate)
                        .get(flowViewModelClass)
                        .let { flowViewModel ->
                            FlowActivityDelegate(
                                this@launchFlowRegistration,
                                flowViewModel as FlowViewModel
                            )
                        }
                }
            }
        }
}
