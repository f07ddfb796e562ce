/*
 * Reads the goal details configuration from saved state and binds it to a UI event flow on
 * creation. It then exposes the current events as a GoalDetailsState stream shared in
 * viewModelScope.
 */
package com.velvomex.features.financialplans.goaldetails.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.bindConfiguration
import com.velvomex.android.navigation.event.createUiEventFlow
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.GoalDetailsState
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class GoalDetailsActivityViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Creation throws if no configuration is stored under "CONFIGURATION".
     */
    private val configuration: GoalDetailsConfiguration =
        savedStateHandle.get<GoalDetailsConfiguration>("CONFIGURATION")!!
    private val events = createUiEventFlow()

    /**
     * The transform ignores its argument and reads events.value directly. GoalDetailsState() is
     * emitted until the first combined value arrives.
     */
    val state: StateFlow<GoalDetailsState> = combine(
        events,
        transform = {
            GoalDetailsState(
                events = events.value,
            )
        },
    ).toStateFlow(
        coroutineScope = viewModelScope,
        initialValue = GoalDetailsState(),
    )

    /**
     * Runs after the property initializers, so configuration and events are already set when they
     * are bound.
     */
    init {
        bindConfiguration(
            events = events,
            configuration = configuration,
        )
    }
}
