/*
 * Hosts the subscription tier change view model without a layout of its own, and turns its UI
 * state into a progress display, alert dialogs and a completion callback. newInstance puts the
 * chosen PlatformTier into the fragment arguments. Once the view exists, uiState is collected
 * while the view lifecycle is at least STARTED. Each value goes through StateCollector to
 * forwardState and then renderState. renderState binds progress, shows the alert and hands the
 * completion result to the injected SubscriptionManagementFlow.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionTierChangeUiState
import com.velvomex.features.settings.ui.mvvm.model.TierSelectionResult
import com.velvomex.features.settings.ui.mvvm.viewmodel.SubscriptionTierChangeViewModel
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class SubscriptionTierChangeFragment : Hilt_SubscriptionTierChangeFragment() {

    public companion object {
        private val TAG = getKClassName(SubscriptionTierChangeFragment::class)

        public fun getLogTag(): String {
            return TAG
        }

        public fun newInstance(selectedPlatformTier: PlatformTier): SubscriptionTierChangeFragment {
            return SubscriptionTierChangeFragment().apply {
                // The tier is stored under the key "SELECTED_PLATFORM_TIER", so any code that
                // reads it must use the same string. bundleOf throws if PlatformTier is a type a
                // Bundle cannot hold.
                arguments = bundleOf(
                    "SELECTED_PLATFORM_TIER" to selectedPlatformTier,
                )
            }
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes and is cleared when the fragment is finally removed.
     */
    private val viewModel: SubscriptionTierChangeViewModel by viewModels()

    @Inject
    public lateinit var flow: SubscriptionManagementFlow

    /**
     * Empty placeholder view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().let { View(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view lifecycle reaches STARTED and is cancelled when
            // it falls below. A stop and start therefore collects again from the flow's current
            // state, and it ends for good with the view.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                 viewModel.uiState.collect(StateCollector(this@SubscriptionTierChangeFragment))
            }
        }
    }

    /**
     * Internal entry point for StateCollector, which cannot reach the private renderState.
     */
    internal fun forwardState(state: SubscriptionTierChangeUiState) {
        renderState(state)
    }

    private fun renderState(state: SubscriptionTierChangeUiState) {
        // Progress and alert are rebound on every state, not only when they change.
        FragmentViewBinder(this).bindProgress(state.progressModel).showAlertFragment(state.alertModel)
        // The completion event goes through consumeNavigationEvent, whose callback receives the
        // TierSelectionResult.
        state.subscriptionTierChangeComplete.consumeNavigationEvent { dispatchEvent(it) }
    }

    private fun dispatchEvent(result: TierSelectionResult) {
        flow.onSubscriptionChangeResult(result)
    }

}
