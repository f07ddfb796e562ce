/*
 * Logs a screen-view analytics event as soon as the view model is built. After a fixed wait, it
 * puts the goal id from saved state into an event flow. That id becomes
 * generatingRecommendationsComplete in the UI state, which starts as a default
 * GeneratingRecommendationsUiState while the wait runs.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.GeneratingRecommendationsUiState
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty as savedState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class GeneratingRecommendationsViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
): ViewModel() {
    /**
     * The goal the fragment was opened for, emitted after the delay.
     */
    private val goalId by savedStateHandle.savedState<GoalId>("GOAL_ID")

    private val uiEvents = createEmptyStateFlow<GoalId>()

    private val uiState = GeneratingRecommendationsUiState()
    /**
     * Each emission copies the same base uiState, so only generatingRecommendationsComplete
     * differs from the initial state.
     */
    internal val state = combine(listOf(uiEvents)) {
        uiState.copy(generatingRecommendationsComplete = uiEvents.value)
    }.stateInWhileSubscribed(viewModelScope, uiState)

    init {
        trackScreenViewed()

        // The coroutine belongs to viewModelScope, so clearing the view model within the 3,000 ms
        // wait cancels it and the goal id is never emitted.
        viewModelScope.launch {
            delay(3_000)
            uiEvents.emitValueEvent(goalId)
        }
    }

    /**
     * Called once from init; any further call logs another event.
     */
    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(MixpanelEvent2("", emptyMap()))
    }

    companion object
}
