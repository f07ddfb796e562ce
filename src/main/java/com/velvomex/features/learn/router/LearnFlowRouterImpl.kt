package com.velvomex.features.learn.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel
import com.velvomex.toolbar.NavigationType
import com.velvomex.ui.bottomnavigation.BottomNavItem
import kotlinx.coroutines.launch

class LearnFlowRouterImpl : LearnRouter() {

    override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {

        // Both lazies use NONE mode, which skips locking, so they assume all reads happen on one
        // thread. The provider is built only on first read.
        val viewModelProvider = lazy(LazyThreadSafetyMode.NONE) { flowViewModelProvider(activity) }

        val viewModel: Lazy<LearnFlowViewModel> = lazy(LazyThreadSafetyMode.NONE) {

            val viewModel = viewModelProvider.value.get(LearnFlowViewModel::class.java)

            // Building the delegate ties this view model to the activity. It runs once, when
            // viewModel.value is first read.
            FlowActivityDelegate(activity, viewModel)

            viewModel
        }
        val isLazyInitialized = true
        activity.lifecycleScope.launch {
            // Reruns each time the activity reaches CREATED, so the registration below repeats on
            // each pass.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val registry = viewModelProvider.value.registry
                registry.register(LearnFlowViewModel::class.java)
                // After a restore, every registered flow view model needs its activity delegate again
                if (activity.savedStateRegistry.isRestored || !isLazyInitialized) {
                    registry.flowViewModelClasses().forEach { modelClass ->
                        (viewModelProvider.value.get(modelClass) as FlowViewModel).apply {
                            FlowActivityDelegate(activity, this)
                        }
                    }
                }
            }
        }

        // Reading value here creates the view model and its delegate before the fragment is shown.
        viewModel.value.showLearnFragment(NavigationType.BOTTOM_NAVIGATION)
    }
}
