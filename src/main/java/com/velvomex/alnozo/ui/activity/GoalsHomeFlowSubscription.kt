/*
 * While the owner is at least minActiveState, filters goalsRouter results down to HomeResult and
 * feeds them to a GoalsHomeFlowCollector, restarting collection on each re-entry.
 */
package com.velvomex.alnozo.ui.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun HomeActivity.subscribeForGoalsHomeFlowResult(owner: LifecycleOwner, minActiveState: Lifecycle.State) {
    owner.lifecycle.repeatOnLifecycle(minActiveState) {
        GoalsHomeResultFlow(upstream = goalsRouter.resultFlow()).collect(collector = HomeActivity.GoalsHomeFlowCollector(viewModel = viewModel))
    }
}
