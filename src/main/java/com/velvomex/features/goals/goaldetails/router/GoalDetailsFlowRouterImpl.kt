package com.velvomex.features.goals.goaldetails.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.android.navigation.flow.registry
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.ui.mvvm.flow.GoalDetailsFlowViewModel
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class GoalDetailsFlowRouterImpl(
    private val currentActivityProvider: ActivityHolder,
) : GoalDetailsRouter() {

    /**
     * Starts the flow only against an activity supplied by the holder.
     */
    override fun route(configuration: GoalDetailsFlowConfiguration) {
        currentActivityProvider.withActivity {
            startFlowInActivity(configuration)
        }
    }

    override fun getOrigin(): Flow<FlowStep> = currentActivityProvider.withActivity {
        flowViewModelStore()[GoalDetailsFlowViewModel::class.java].flowResults
    }

    private fun FragmentActivity.startFlowInActivity(configuration: GoalDetailsFlowConfiguration) {
        // One provider producer is shared by the registry lookup and both view model lookups, so
        // all resolve against the same provider; NONE assumes main-thread access only.
        val vmProviderProducer = lazy(LazyThreadSafetyMode.NONE) {
            flowViewModelStore()
        }

        // The flow view model is initialised lazily, so registered view models are only re-attached after a state restore.
        val lazyInitialized = true

        lifecycleScope.launch {
            // Runs again each time the activity reaches CREATED, so registration and delegate
            // re-attachment repeat on every pass.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = flowViewModelProvider(vmProviderProducer).registry
                registry.registerFlowClass(GoalDetailsFlowViewModel::class.java)
                if (savedStateRegistry.isRestored || !lazyInitialized) {
                    // Re-attach a delegate to every registered flow view model.
                    registry.restoreFlowClasses().forEach {
                        (flowViewModelProvider(vmProviderProducer).get(it as Class<FlowViewModel>)).also { flowViewModel ->
                            // Always create a new delegate for the flow view model.
                            FlowActivityDelegate(this@startFlowInActivity, flowViewModel)
                        }
                    }
                }
            }
        }

        // Look up or create the view model instance and store it in the activity
        val flowViewModelProducer = lazy(LazyThreadSafetyMode.NONE) {
            (flowViewModelProvider(vmProviderProducer).get(GoalDetailsFlowViewModel::class.java) as FlowViewModel)
                .also { flowViewModel ->
                    // Always create a new delegate for the flow view model.
                    FlowActivityDelegate(this, flowViewModel)
                }
        }
        // Reading the lazy value here creates the delegate, and the cast throws if the provider
        // returns another type.
        val flowViewModel = getFlowViewModel(flowViewModelProducer)
        // The configuration is applied on every start, after the delegate exists.
        flowViewModel.applyConfiguration(configuration)
    }

    private fun getFlowViewModel(
        flowViewModelProducer: Lazy<FlowViewModel>,
    ): GoalDetailsFlowViewModel = flowViewModelProducer.value as GoalDetailsFlowViewModel
}
