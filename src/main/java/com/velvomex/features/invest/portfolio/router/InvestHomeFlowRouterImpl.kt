/*
 * Starts the invest flow on an activity, with both paths reading one lazily fetched flow store. A
 * lifecycle coroutine registers InvestFlowViewModel and, after a restore, binds a
 * FlowActivityDelegate for each registered class. The direct path fetches the view model, binds a
 * delegate and sets the avatar toolbar icon.
 */
package com.velvomex.features.invest.portfolio.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelStore as flowStore
import com.velvomex.features.invest.portfolio.ui.mvvm.flow.InvestFlowViewModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.bottomnavigation.BottomNavItem as TabReselectState
import kotlinx.coroutines.launch

internal class InvestHomeFlowRouterImpl : InvestHomeFlowRouter() {

    /**
     * The cast throws ClassCastException if the lazy holds a different FlowViewModel subtype.
     */
    private fun Lazy<FlowViewModel>.unwrapFlowViewModel(): InvestFlowViewModel =
        value as InvestFlowViewModel

    override fun startFlow(
        activity: FragmentActivity,
        rootTab: TabReselectState
    ) {
        // NONE skips locking; the store is read only from startFlow and its lifecycleScope
        // coroutine.
        val investFlowStore = lazy(LazyThreadSafetyMode.NONE) { activity.flowStore() }
        val lazyInitialized = true
        activity.lifecycleScope.launch {
            // The block runs again each time the lifecycle returns to CREATED, so registration
            // repeats.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val builder = investFlowStore.value.registry()
                builder.register(InvestFlowViewModel::class.java)
                // Because lazyInitialized is always true, this equals isRestored, so attaching
                // happens here only when the activity was recreated from saved state.
                val doInject =
                    activity.savedStateRegistry.isRestored ||
                    !lazyInitialized

                // Attach every registered flow view model to the activity
                if (doInject) {
                    for (viewModelClass in builder.viewModelClasses()) {
                        val viewModel = investFlowStore.value.get(viewModelClass) as FlowViewModel
                        FlowActivityDelegate(activity, viewModel)
                    }
                }
            }
        }

        val investFlowViewModel = lazy(LazyThreadSafetyMode.NONE) {
            val viewModel = investFlowStore.value.get(InvestFlowViewModel::class.java) as FlowViewModel
            FlowActivityDelegate(activity, viewModel)
            viewModel
        }
        // Reading value forces the lazy at 45, so the store lookup and delegate binding run during
        // startFlow itself.
        investFlowViewModel.unwrapFlowViewModel().setNavigationIconStyle(ToolbarNavigationIconStyle.AVATAR)
    }
}
