/*
 * Connects identity-verification screens to the activity currently held by an ActivityHolder,
 * using a flow view model store taken from that activity. Both methods repeat one setup inside
 * withActivity. They look up the store once, then launch a lifecycle-bound coroutine that
 * registers IdentityVerificationFlowViewModel and, after a state restore, attaches delegates to
 * restored flow classes. Finally they get the identity view model, bound to the activity through a
 * FlowActivityDelegate. getOrigin reads state results from that view model, and
 * showVerificationState pushes a config into it.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.flowViewModelStore
import com.velvomex.android.navigation.flow.registry
import com.velvomex.features.onboarding.signup.identityverification.IdentityVerificationView
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig
import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationState
import com.velvomex.ui.core.extensions.ActivityHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal class IdentityVerificationFlowRouterImpl(
    private val currentActivityProvider: ActivityHolder,
) : IdentityVerificationView {

    /**
     * Only results that are IdentityVerificationState pass the filter; any other result the view
     * model emits is dropped from the returned Flow.
     */
    override fun getOrigin(): Flow<IdentityVerificationState> =
        currentActivityProvider.withActivity {
            // The lazy delegate makes the store lookup happen once per call, so the coroutine
            // below and the view model lookup share the same store.
            val flowViewModelStore by lazy(LazyThreadSafetyMode.NONE) { this.flowViewModelStore() }
            lifecycleScope.launch {
                // The block runs each time the lifecycle reaches CREATED and is cancelled when the
                // lifecycle falls below it.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val registry = flowViewModelStore.registry
                    registry.registerFlowClass(IdentityVerificationFlowViewModel::class.java)
                    // After state restoration, attach delegates to every registered flow view model up front.
                    if (this@withActivity.savedStateRegistry.isRestored) {
                        // Each restored class is cast to Class<FlowViewModel> so the store can
                        // return its view model, which then gets a delegate tied to this activity.
                        registry.restoreFlowClasses().forEach {
                            FlowActivityDelegate(this@withActivity, flowViewModelStore.get(it as Class<FlowViewModel>))
                        }
                    }
                }
            }
            // Read right away on the return line, so the delegate is attached before results are
            // collected.
            val viewModel by lazy(LazyThreadSafetyMode.NONE) {
                flowViewModelStore.get(
                    IdentityVerificationFlowViewModel::class.java,
                ).also { FlowActivityDelegate(this@withActivity, it) }
            }
            viewModel.flowResults.filterIsInstance<IdentityVerificationState>()
        }

    /**
     * The config is delivered only after the view model has been fetched and bound to the
     * activity, the same way getOrigin does it.
     */
    override fun showVerificationState(config: IdentityVerificationFlowConfig) {
        currentActivityProvider.withActivity {
            val flowViewModelStore by lazy(LazyThreadSafetyMode.NONE) { this.flowViewModelStore() }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    val registry = flowViewModelStore.registry
                    registry.registerFlowClass(IdentityVerificationFlowViewModel::class.java)
                    // After state restoration, attach delegates to every registered flow view model up front.
                    if (this@withActivity.savedStateRegistry.isRestored) {
                        registry.restoreFlowClasses().forEach {
                            FlowActivityDelegate(this@withActivity, flowViewModelStore.get(it as Class<FlowViewModel>))
                        }
                    }
                }
            }
            val viewModel by lazy(LazyThreadSafetyMode.NONE) {
                flowViewModelStore.get(
                    IdentityVerificationFlowViewModel::class.java,
                ).also { FlowActivityDelegate(this@withActivity, it) }
            }
            viewModel.onConfigLoaded(config)
        }
    }
}
