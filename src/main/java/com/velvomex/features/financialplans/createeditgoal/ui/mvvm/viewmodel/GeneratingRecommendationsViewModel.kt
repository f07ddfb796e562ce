/*
 * Shows a waiting screen that, three seconds after the ViewModel is created, sends a navigation
 * event carrying the goal id read from saved state. The init block logs a screen view, then
 * launches the delayed send. The state flow rebuilds the UI state whenever the navigation events
 * flow emits.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.android.navigation.event.createNavigationEvents
import com.velvomex.android.navigation.event.sendGoalNavigationEvent
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GeneratingRecommendationsUiState
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as stateInScope
import com.velvomex.uicore.savedstate.goalIdSavedState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel for the Generating Recommendations screen.
 *
 * It sends a navigation event carrying the goal id after a delay of three seconds.
 */
class GeneratingRecommendationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger
) : ViewModel() {

    private val goalId: GoalId by savedStateHandle.goalIdSavedState("GOAL_ID")

    private val navigationEvents = createNavigationEvents()

    /**
     * Used as the starting value for state, so collectors see it before any navigation event
     * exists.
     */
    private val uiState = GeneratingRecommendationsUiState()

    /**
     * Combines navigation events into the screen UI state.
     */
    val state: StateFlow<GeneratingRecommendationsUiState> = combine(
        navigationEvents
    ) {
        // Reads navigationEvents.value directly; with only one combined flow, this equals the
        // value just emitted.
        uiState.onNavigationEvent(navigationEvents.value)
    }.stateInScope(viewModelScope, uiState)

    init {
        trackScreenView()

        viewModelScope.launch {
            // The delay runs in viewModelScope, so clearing the ViewModel within three seconds
            // cancels the coroutine and no event is sent.
            delay(3_000)

            sendGoalNavigationEvent(
                navigationEvents,
                goalId
            )
        }
    }

    /**
     * Tracks that the Generating Recommendations screen was viewed.
     */
    fun trackScreenView() {
        mixpanelLogger.track(
            MixpanelEvent("", emptyMap())
        )
    }

    companion object
}
