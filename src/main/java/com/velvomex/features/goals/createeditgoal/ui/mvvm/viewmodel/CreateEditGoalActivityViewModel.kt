/*
 * Reads the flow configuration from saved state when the view model is built and pushes it into an
 * event flow in init. From there it reaches the activity UI state as startFlow. The state starts
 * as a default CreateEditGoalActivityUiState and is shared in viewModelScope while subscribed.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.CreateEditGoalActivityUiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.combine

internal class CreateEditGoalActivityViewModel(
    savedStateHandle: SavedStateHandle,
): ViewModel() {
    /**
     * The !! makes construction throw a NullPointerException when the "CONFIGURATION" key is
     * absent, so the caller must always supply it.
     */
    private val configuration: CreateEditGoalFlowConfiguration =
        savedStateHandle.get<CreateEditGoalFlowConfiguration>("CONFIGURATION")!!

    private val uiEvents = createEmptyStateFlow<CreateEditGoalFlowConfiguration>()

    /**
     * The lambda ignores its array of combined values and reads uiEvents.value directly.
     */
    val state = combine(listOf(uiEvents)) {
        CreateEditGoalActivityUiState(startFlow = uiEvents.value)
    }.stateInWhileSubscribed(viewModelScope, CreateEditGoalActivityUiState())

    init {
        uiEvents.emitValueEvent(configuration)
    }
}
