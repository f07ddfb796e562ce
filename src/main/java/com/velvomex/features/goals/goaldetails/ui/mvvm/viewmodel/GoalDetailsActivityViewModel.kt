/*
 * Reads the goal-details flow configuration from saved state and passes it to emitValueEvent on an
 * event flow when the view model is built. The UI state is built by combining that flow and
 * copying its current value into startFlow, and it starts from a default
 * GoalDetailsActivityUiState.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

class GoalDetailsActivityViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The !! throws if the "CONFIGURATION" entry is absent, so the view model cannot be built
     * without it.
     */
    private val configuration =
        savedStateHandle.get<GoalDetailsFlowConfiguration>("CONFIGURATION")!!

    private val eventFlow = createEmptyStateFlow()

    private val uiState = combine(
        eventFlow
    ) {
        // startFlow is read from eventFlow.value, not from the combine lambda's argument.
        GoalDetailsActivityUiState(
            startFlow = eventFlow.value
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = GoalDetailsActivityUiState(),
    )

    init {
        // Init blocks run after the property initializers above, so configuration and eventFlow
        // are already set here.
        eventFlow.emitValueEvent(configuration)
    }
}
