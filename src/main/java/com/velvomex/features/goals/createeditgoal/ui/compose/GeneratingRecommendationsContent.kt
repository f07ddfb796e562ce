/*
 * Shows a loading screen while the view model generates recommendations, then hands the resulting
 * goal id to the caller. The view model's state is the only input, and onComplete is the only
 * output.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel.GeneratingRecommendationsViewModel
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold

@Composable
internal fun GeneratingRecommendationsScreen(
    model: GeneratingRecommendationsViewModel = viewModel(),
    onComplete: (goalId: GoalId) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes that arrive in the background are seen on return.
    val uiState by model.state.collectAsStateWithLifecycle()
    LaunchOnEvent(uiState.generatingRecommendationsComplete) {
        // The event's payload, the receiver this, is the GoalId passed to onComplete.
        onComplete(this)
    }

    ToastScaffold {
        LoadingScreen()
    }
}
