/*
 * Opens the goals home flow on an activity and exposes its results. Each entry point lazily
 * fetches the activity's flow view model store and launches a lifecycle-bound registration of
 * GoalsHomeFlowViewModel. It then gets that view model from the store's provider and attaches a
 * FlowActivityDelegate to it. getOrigin returns the view model's results narrowed to HomeResult,
 * while navigate and navigateToHome call startGoalsHome with an origin.
 */
package com.velvomex.features.goals.home.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.FlowViewModelStore
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.goals.home.model.HomeResult
import com.velvomex.features.goals.home.ui.mvvm.flow.GoalsHomeFlowViewModel
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeOrigin
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class GoalsHomeFlowRouterImpl
    constructor(
        private val currentActivityProvider: ActivityHolder,
    ) : GoalsHomeRouter() {
        override fun getOrigin(): Flow<HomeResult> =
            currentActivityProvider.withActivity {
                // The block's receiver is passed on as the activity whose flow results are
                // returned.
                resultFlowForActivity(this)
            }

        private fun resultFlowForActivity(activity: FragmentActivity): Flow<HomeResult> {
            // Unsynchronized lazy: the store is fetched on first read, then shared by registration
            // and view model lookup.
            val store = lazy(LazyThreadSafetyMode.NONE) {
                FlowViewModels.getStore(activity)
            }
            val startResult = lazy(LazyThreadSafetyMode.NONE) {
                startFlowViewModel(activity, store)
            }

            // Registration is launched before the view model is fetched below; the coroutine body
            // runs only while the lifecycle is at least CREATED.
            registerFlowViewModels(activity, store)
            // Reading startResult here forces both lazies, so the view model and its delegate are
            // created now, not when the flow is collected.
            val resultModelFlow = resultFlowViewModel(startResult).flowResults

            // Results of any other type emitted by the view model are dropped.
            return resultModelFlow.filterIsInstance<HomeResult>()
        }

        private fun registerFlowViewModels(
            activity: FragmentActivity,
            storeProvider: Lazy<FlowViewModelStore>,
        ) {
            // Each time the activity reaches CREATED, register the flow view model with the registry.
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // The provider is looked up again on each CREATED entry, reusing the same
                    // store.
                    val registry = FlowViewModels.getProvider(storeProvider).flowRegistry()
                    registry.registerFlowClass(GoalsHomeFlowViewModel::class.java)

                    // Attach delegates for all registered view models only once the saved state is restored.
                    if (activity.savedStateRegistry.isRestored) {
                        // Each restored class is fetched from the provider and bound to this
                        // activity through a new FlowActivityDelegate.
                        registry.restoreFlowClasses().forEach { clazz ->
                            (FlowViewModels.getProvider(storeProvider).get(clazz as Class<FlowViewModel>)).apply {
                                FlowActivityDelegate(activity, this)
                            }
                        }
                    }
                }
            }
        }

        // Reading value forces the lazy; the cast holds because startFlowViewModel asks the
        // provider for GoalsHomeFlowViewModel.
        private fun resultFlowViewModel(startResult: Lazy<FlowViewModel>) = startResult.value as GoalsHomeFlowViewModel

        private fun startFlowViewModel(
            activity: FragmentActivity,
            storeProvider: Lazy<FlowViewModelStore>,
        ): FlowViewModel {
            // Gets GoalsHomeFlowViewModel and binds it to the activity with a delegate before
            // returning it.
            return FlowViewModels.getProvider(storeProvider).get(GoalsHomeFlowViewModel::class.java).apply {
                FlowActivityDelegate(activity, this)
            }
        }

        private fun homeFlowViewModel(startHome: Lazy<FlowViewModel>) = startHome.value as GoalsHomeFlowViewModel

        override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {
            val activityStore = lazy(LazyThreadSafetyMode.NONE) {
                FlowViewModels.getStore(activity)
            }

            registerFlowViewModels(activity, activityStore)
            val mortgageModel = lazy(LazyThreadSafetyMode.NONE) {
                startFlowViewModel(activity, activityStore)
            }

            // Forcing the lazy fetches and binds the view model, then starts the goals home with
            // origin RAIL.
            homeFlowViewModel(mortgageModel).startGoalsHome(GoalsHomeOrigin.RAIL)
        }

        override fun navigateToHome(
            activity: FragmentActivity,
            entry: GoalsRoute.Entry.Home,
        ) {
            val store = lazy(LazyThreadSafetyMode.NONE) {
                FlowViewModels.getStore(activity)
            }

            registerFlowViewModels(activity, store)

            val startHome = lazy(LazyThreadSafetyMode.NONE) {
                startFlowViewModel(activity, store)
            }
            // Exhaustive mapping: route origin HOME gives GoalsHomeOrigin.HOME, and RAIL gives
            // GoalsHomeOrigin.RAIL.
            val origin = when (entry.origin) {
                GoalsRoute.Entry.Home.Origin.HOME -> GoalsHomeOrigin.HOME
                GoalsRoute.Entry.Home.Origin.RAIL -> GoalsHomeOrigin.RAIL
            }
            homeFlowViewModel(startHome).startGoalsHome(origin)
        }
    }
