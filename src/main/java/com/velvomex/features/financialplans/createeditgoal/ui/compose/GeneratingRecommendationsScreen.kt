/*
 * Binds the generating-recommendations view model to the UI. It reads the view model's state in a
 * lifecycle-aware way, shows the static loading content inside a Scaffold, and passes the goal id
 * from a navigation event to the caller.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GeneratingRecommendationsUiState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel.GeneratingRecommendationsViewModel
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId2
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.Scaffold

@Composable
fun GeneratingRecommendationsScreen(
    viewModel: GeneratingRecommendationsViewModel = viewModel(),
    onComplete: (GoalId2?) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED. toUiState only unwraps the current
    // State value, so each new state causes a recomposition here.
    val uiState = viewModel.state.collectAsStateWithLifecycle().toUiState()

    // `this` inside the block is the event's payload, a nullable GoalId2, and it is passed to
    // onComplete unchanged.
    uiState.navigationEvent.LaunchOnEvent {
        onComplete(this)
    }

    Scaffold { GeneratingRecommendationsContent() }
}

private fun State<GeneratingRecommendationsUiState>.toUiState(): GeneratingRecommendationsUiState = value
