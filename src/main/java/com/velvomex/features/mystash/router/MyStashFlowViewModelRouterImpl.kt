/*
 * Navigates into the MyStash flow. A coroutine registers MyStashFlowViewModel and, after a
 * saved-state restore, reattaches a FlowActivityDelegate to each restored flow class. Meanwhile
 * navigate itself gets the MyStash view model, attaches a delegate and routes with an avatar
 * toolbar icon. Every provider call shares one lazily created store.
 */
package com.velvomex.features.mystash.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.bottomnavigation.BottomNavItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

internal class MyStashFlowViewModelRouterImpl : MyStashRouter() {

    /**
     * Supplies no origin events: the flow completes without emitting anything.
     */
    override fun getOrigin(): Flow<*> = emptyFlow<Any>()

    override fun navigate(
        activity: FragmentActivity,
        rootTab: BottomNavItem,
    ) {
        // NONE mode skips locking, so the store must first be read on a single thread.
        val flowViewModelStoreProvider = lazy(LazyThreadSafetyMode.NONE) { flowViewModelStore(activity) }

        activity.lifecycleScope.launch {
            // Reruns the block each time the activity reaches CREATED and cancels it when the
            // activity is destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val flowRegistry = flowViewModelProvider(flowViewModelStoreProvider).flowRegistry()
                flowRegistry.registerFlowClass(MyStashFlowViewModel::class.java)

                // Since lazyInitialized is true, the restore step runs only when saved state was
                // restored.
                val lazyInitialized = true
                // Re-attach a delegate to every registered flow view model.
                if (activity.savedStateRegistry.isRestored || !lazyInitialized) {
                    flowRegistry.restoreFlowClasses().forEach { key ->
                        val flowViewModel =
                            flowViewModelProvider(flowViewModelStoreProvider)
                                .get(@Suppress("UNCHECKED_CAST") (key as Class<FlowViewModel>))
                        FlowActivityDelegate(activity, flowViewModel)
                    }
                }
            }
        }

        // The cast below creates it on first read, and that first read also attaches the delegate.
        val flowViewModel by lazy(LazyThreadSafetyMode.NONE) {
            val model = flowViewModelProvider(flowViewModelStoreProvider)
                .get(MyStashFlowViewModel::class.java) as FlowViewModel
            FlowActivityDelegate(activity, model)
            model
        }
        (flowViewModel as MyStashFlowViewModel).navigateToMyStashRoute(ToolbarNavigationIconStyle.AVATAR)
    }
}
