/*
 * View model for the activity that reads its configuration from saved state and hands it to
 * setupEvents at construction. It exposes a UiState flow built from those events and scoped to
 * viewModelScope.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEvents
import com.velvomex.android.navigation.event.setupEvents
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.UiState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class CreateEditGoalActivityViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The !! throws NullPointerException if the "CONFIGURATION" key is absent, so that key must be
     * in saved state before this view model is constructed.
     */
    private val configuration: CreateEditGoalConfiguration =
        savedStateHandle.get<CreateEditGoalConfiguration>("CONFIGURATION")!!

    private val events = createEvents()

    /**
     * Combines only the events flow and builds UiState from events.value rather than from the
     * lambda's argument; UiState() is passed as the initial value.
     */
    val state: StateFlow<UiState> = combine(events) {
        UiState(eventsValue = events.value)
    }
        .toStateFlow(
            scope = viewModelScope,
            initialValue = UiState(),
        )

    init {
        setupEvents(
            events = events,
            configuration = configuration,
        )
    }
}
