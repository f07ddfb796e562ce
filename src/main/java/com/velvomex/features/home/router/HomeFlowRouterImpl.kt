/*
 * Sends the home bottom-navigation tab into the home flow by getting a HomeFlowViewModel from the
 * activity's flow view-model store and calling navigateToHomeRoute on it. The same call also
 * starts a coroutine in the activity's lifecycle scope that registers the home flow class. After a
 * saved-state restore, that coroutine also attaches a FlowActivityDelegate for each restored flow
 * class. Both paths share one store, which is fetched lazily. getOrigin returns an empty flow, so
 * it emits nothing.
 */
package com.velvomex.features.home.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.android.navigation.flow.registry
import com.velvomex.features.home.ui.mvvm.flow.HomeFlowViewModel
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.BottomNavigationNavigator
import com.velvomex.ui.core.flow.FlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

internal class HomeFlowRouterImpl : FlowProvider, BottomNavigationNavigator {
    override fun getOrigin(): Flow<*> = emptyFlow<Any>()

    override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {
        val lazyInitialized = true
        // The store is fetched on first access, by whichever path reads it first, and both paths
        // then use it; NONE means the lazy uses no lock.
        val flowVmStore by lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelStore() }
        activity.lifecycleScope.launch {
            // The block runs again each time the activity comes back to CREATED, so registration
            // and restoring happen again too.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flowVmStore.registry.apply {
                    registerFlowClass(HomeFlowViewModel::class.java)
                    // Registered flow view models are created eagerly only after a state restore
                    val configuredRouters = activity.savedStateRegistry.isRestored || !lazyInitialized
                    if (configuredRouters) {
                        for (clazz in restoreFlowClasses()) {
                            @Suppress("UNCHECKED_CAST")
                            val router = flowVmStore.get(clazz as Class<FlowViewModel>)
                            FlowActivityDelegate(activity = activity, flowViewModel = router)
                        }
                    }
                }
            }
        }


        // The lazy first runs on the navigate call below, which attaches a delegate to the
        // activity before the route is requested.
        val userProfileFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
            (flowVmStore.get(HomeFlowViewModel::class.java) as FlowViewModel).also {
                FlowActivityDelegate(activity = activity, flowViewModel = it)
            } as HomeFlowViewModel
        }

        userProfileFlowViewModel.navigateToHomeRoute()
    }
}
