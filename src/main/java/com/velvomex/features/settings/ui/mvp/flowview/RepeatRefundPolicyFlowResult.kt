package com.velvomex.features.settings.ui.mvp.flowview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [collectRefundPolicyFlowResult] inside [Lifecycle.repeatOnLifecycle], so the collection
 * only runs while the owner's lifecycle is at least in [state].
 */
internal suspend fun repeatRefundPolicyFlowResult(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    view: SubscriptionManagementFlowView,
) {
    // Each return to state starts a fresh collection and each drop below cancels it; returns only
    // once destroyed.
    owner.lifecycle.repeatOnLifecycle(state = state) {
        collectRefundPolicyFlowResult(view = view)
    }
}
