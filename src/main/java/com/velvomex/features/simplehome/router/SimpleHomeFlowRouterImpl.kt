/*
 * Starts the simple home flow on an activity: it registers SimpleHomeFlowViewModel in the
 * activity's flow view-model store, rebinds a FlowActivityDelegate to every registered model when
 * the activity restores saved state, then fetches the home view model, binds a delegate to it and
 * calls start. Both paths share one lazily read store.
 */
package com.velvomex.features.simplehome.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelStore as flowStore
import com.velvomex.features.simplehome.ui.mvvm.viewmodel.SimpleHomeFlowViewModel
import com.velvomex.ui.bottomnavigation.BottomNavigationRouter
import com.velvomex.ui.bottomnavigation.BottomNavItem as TabReselectState
import com.velvomex.uicore.flow.FlowRouter
import kotlinx.coroutines.launch

internal class SimpleHomeFlowRouterImpl : FlowRouter, BottomNavigationRouter {

    override fun startFlow(activity: FragmentActivity, rootTab: TabReselectState) {
        // NONE skips locking; both reads run on the main thread, since lifecycleScope dispatches
        // on the main dispatcher.
        val flowStore by lazy(LazyThreadSafetyMode.NONE) { activity.flowStore }

        activity.lifecycleScope.launch {
            // The block runs while the activity is at least CREATED and is cancelled when the
            // activity is destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // register flow ViewModels
                flowStore.registry.apply {
                    register(SimpleHomeFlowViewModel::class.java)
                    // On recreation from saved state, every registered class, not only the one
                    // just registered, gets a fresh delegate bound to this activity.
                    if (activity.savedStateRegistry.isRestored) {
                        // if the app is being restored, we need to ensure the ViewModels are initialized again
                        registeredClasses().forEach {
                            FlowActivityDelegate(activity, flowStore.viewModel(it) as FlowViewModel)
                        }
                    }
                }
            }
        }
        // The lazy is read at once by sharedViewModel, so this block runs immediately; the cast
        // there throws if the store returns another model type.
        lazy<FlowViewModel>(LazyThreadSafetyMode.NONE) {
            val model = flowStore.viewModel(SimpleHomeFlowViewModel::class.java) as FlowViewModel
            FlowActivityDelegate(activity, model)
            model
        }.sharedViewModel().start()
    }

    /**
     * The SimpleHomeFlowViewModel shared across the flow.
     */
    private fun Lazy<FlowViewModel>.sharedViewModel(): SimpleHomeFlowViewModel = value as SimpleHomeFlowViewModel
}
