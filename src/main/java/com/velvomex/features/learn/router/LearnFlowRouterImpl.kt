/*
 * Starts the Learn flow from a bottom-navigation tab. It obtains the activity's flow view model
 * provider and registers the Learn flow class with that provider's registry each time the activity
 * reaches CREATED. After a state restore, it reattaches an activity delegate to every restored
 * flow model, and then shows the Learn fragment.
 */
package com.velvomex.features.learn.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.registry
import com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel
import com.velvomex.toolbar.NavigationType
import com.velvomex.ui.bottomnavigation.BottomNavItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class LearnFlowRouterImpl : LearnRouter() {

    /** Learn hands no result back to the screen it was opened from. */
    override fun getOrigin(): Flow<*> = emptyFlow<Any>()

    override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {

        // This provider is shared by the view model lazy and the lifecycle coroutine, so both use
        // the same registry and model instances. NONE skips locking, so it relies on both reads
        // happening on the main thread.
        val viewModelProvider = lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelProvider() }

        val viewModel: Lazy<LearnFlowViewModel> = lazy(LazyThreadSafetyMode.NONE) {

            val viewModel = viewModelProvider.value.get(LearnFlowViewModel::class.java)

            // The delegate ties this activity to the model and is built only on the first read of
            // viewModel.
            FlowActivityDelegate(activity, viewModel)

            viewModel
        }
        val isLazyInitialized = true
        activity.lifecycleScope.launch {
            // The block reruns each time the activity comes back to CREATED, so registration
            // repeats then.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = viewModelProvider.value.registry
                registry.registerFlowClass(LearnFlowViewModel::class.java)
                // After a restore, every registered flow view model needs its activity delegate again
                if (activity.savedStateRegistry.isRestored || !isLazyInitialized) {
                    registry.restoreFlowClasses().forEach { modelClass ->
                        (viewModelProvider.value.get(@Suppress("UNCHECKED_CAST") (modelClass as Class<FlowViewModel>))).apply {
                            FlowActivityDelegate(activity, this)
                        }
                    }
                }
            }
        }

        // Reading value forces the lazy, so the delegate exists before the fragment is shown.
        viewModel.value.showLearnFragment(NavigationType.BOTTOM_NAVIGATION)
    }
}
