package com.velvomex.features.ai.chat.router

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelProvider
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.android.navigation.flow.registry
import com.velvomex.features.ai.chat.AiChatLauncher
import com.velvomex.features.ai.chat.ui.mvvm.flow.ChatFlowViewModel
import com.velvomex.ui.bottomnavigation.BottomNavItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Flow-engine implementation of [AiChatLauncher]: opens the AI chat through
 * the activity-scoped [ChatFlowViewModel].
 */
class AiFlowRouterImpl : AiChatLauncher() {

    /**
     * Shared launcher for both [navigate] and [show] call sites.
     *
     * 1. Start a lifecycle-scoped coroutine on the host.
     * 2. Inside `repeatOnLifecycle(CREATED)`, register [ChatFlowViewModel] with the
     *    flow registry and, when the saved state was restored, attach a
     *    [FlowActivityDelegate] to every registered flow view model.
     * 3. Get [ChatFlowViewModel] from the activity-scoped provider, attach its
     *    delegate and call [ChatFlowViewModel.openChatFromSource].
     */
    private fun navigateWithOrigin(activity: FragmentActivity, originSource: String) {
        // Shared by the coroutine and the lookup below, so the store is fetched at most once per
        // call. NONE means no locking, so both must read it from one thread.
        val storeLazy = lazy(LazyThreadSafetyMode.NONE) { activity.flowViewModelStore() }

        // Ensure the flow engine is initialized once the activity is at least CREATED.
        activity.lifecycleScope.launch {
            // CREATED is left only on destroy, so this block runs at most once per activity and is
            // cancelled when the activity is destroyed.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val allViewModels = storeLazy.flowViewModelProvider().registry()
                allViewModels.registerFlowClass(ChatFlowViewModel::class.java)
                // After a restore, a delegate is attached to every registered flow view model, not
                // just the chat one.
                if (activity.savedStateRegistry.isRestored) {
                    allViewModels.restoreFlowClasses().forEach { clazz ->
                        @Suppress("UNCHECKED_CAST")
                        FlowActivityDelegate(activity, storeLazy.flowViewModelProvider()[clazz as Class<FlowViewModel>])
                    }
                }
            }
        }

        val flowViewModel = lazy(LazyThreadSafetyMode.NONE) {
            (storeLazy.flowViewModelProvider()[ChatFlowViewModel::class.java] as FlowViewModel).also {
                FlowActivityDelegate(activity, it)
            }
        }.flowModelOf()

        // Runs without waiting for the launched registration block.
        flowViewModel.openChatFromSource(originSource)
    }

    /** The chat hands no result back to the screen it was opened from. */
    override fun getOrigin(): Flow<*> = emptyFlow<Any>()

    override fun navigate(activity: FragmentActivity, rootTab: BottomNavItem) {
        // Fixed origin for this entry point.
        navigateWithOrigin(activity, originSource = "rail")
    }

    override fun show(activity: FragmentActivity, originSource: String) {
        // Forward the caller's origin as is.
        navigateWithOrigin(activity, originSource = originSource)
    }

    /**
     * Reads the lazily created flow view model as a [ChatFlowViewModel].
     */
    private fun Lazy<FlowViewModel>.flowModelOf(): ChatFlowViewModel =
        value as ChatFlowViewModel
}
