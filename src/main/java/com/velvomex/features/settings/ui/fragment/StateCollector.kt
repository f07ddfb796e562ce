package com.velvomex.features.settings.ui.fragment

import com.velvomex.features.settings.ui.mvvm.model.SubscriptionTierChangeUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted UI state to the fragment for rendering.
 */
internal class StateCollector(
    private val fragment: SubscriptionTierChangeFragment
) : FlowCollector<SubscriptionTierChangeUiState> {
    /**
     * This runs on the collecting coroutine, so the next state waits until this render returns.
     */
    override suspend fun emit(value: SubscriptionTierChangeUiState) {
        fragment.forwardState(value)
    }
}
