package com.velvomex.features.settings.ui.mvp.flowview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [collectPlasticFlowResult] inside [Lifecycle.repeatOnLifecycle], so the collection
 * only runs while the owner's lifecycle is at least in [state].
 */
internal suspend fun repeatPlasticFlowResult(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    view: SubscriptionManagementFlowView,
) {
    // Collection is cancelled when the lifecycle drops below state and restarted on return; this
    // suspends until the lifecycle is destroyed.
    owner.lifecycle.repeatOnLifecycle(state = state) {
        collectPlasticFlowResult(view = view)
    }
}
