package com.velvomex.alnozo.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Collects bank link entry results while the lifecycle is at least [minActiveState].
 */
internal suspend fun LifecycleOwner.launchBankLinkResult(
    minActiveState: Lifecycle.State,
    homeActivity: HomeActivity,
) = lifecycle.repeatOnLifecycle(state = minActiveState) {
    // Each time the lifecycle re-enters minActiveState a fresh result flow is collected; dropping
    // below it cancels collection.
    with(homeActivity.bankLinkRouter.resultFlow()) {
        // Only care about Bank Link Entry events, not the other Bank Link events
        val entryResults = BankLinkEntryFilter(source = this)
        // Looked up once per restart, before collection begins.
        val viewModel = HomeActivity.getViewModelFor(homeActivity)
        entryResults.collect {
            viewModel.handleBankLinkResult(result = it)
        }
    }
}
