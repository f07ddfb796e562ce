package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.android.navigation.event.MutableUiEvent
import com.velvomex.android.navigation.event.emitEvent as sendUiEvent
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalTypeItem
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalTypeUiState
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * View model for the Goal Type Selection Screen.
 *
 * Shows the list of goal types in prioritized order, enabled types first.
 */
internal class SelectGoalTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger
) : ViewModel() {

    /**
     * A missing key counts as false, so that goal type is listed but shown as disabled.
     */
    private val isEmergencyStashEnabled: Boolean =
        savedStateHandle["IS_EMERGENCY_STASH_ENABLED"] ?: false
    private val isCustomEnabled: Boolean =
        savedStateHandle["IS_CUSTOM_ENABLED"] ?: false

    // Hardcoded list of goal types, sorted so that enabled ones come first
    private val goalTypes: List<GoalTypeItem> = listOf(
        GoalTypeItem(
            type = GoalType.EMERGENCY_STASH,
            isEnabled = isEmergencyStashEnabled
        ),
        GoalTypeItem(
            type = GoalType.CUSTOM,
            isEnabled = isCustomEnabled
        )
    ).sortedWith(GoalTypeComparator())

    private val isExpanded = MutableStateFlow(false)
    private val navigationEvents = MutableUiEvent<GoalType>()

    private val initialState = GoalTypeUiState(
        goalTypes = goalTypes
    )

    /**
     * Every emission rebuilds from initialState, so goalTypes stays fixed and only isExpanded and
     * navigationEvent change. Until the combined flow emits, uiState holds initialState.
     */
    val uiState: StateFlow<GoalTypeUiState> = combine(
        isExpanded,
        navigationEvents,
    ) { _ ->
        initialState.copy(
            isExpanded = isExpanded.value,
            navigationEvent = navigationEvents.value
        )
    }.toStateFlow(
        scope = viewModelScope,
        initialValue = initialState
    )

    /**
     * Runs once per view model instance, so the screen view is logged once and not again on
     * recomposition.
     */
    init {
        trackScreenView()
    }

    fun trackScreenView() {
        mixpanelLogger.logEvent(MixpanelEvent("", emptyMap()))
    }

    fun onGoalTypeSelected(goalType: GoalType) {
        navigationEvents.sendUiEvent(goalType)
    }

    fun expandSheet() { isExpanded.update { true } }
    fun collapseSheet() { isExpanded.update { false } }

    /**
     * Orders enabled items first. sortedWith is stable, so equal items keep their listed order:
     * with both enabled, EMERGENCY_STASH stays ahead of CUSTOM; with only CUSTOM enabled, CUSTOM
     * moves to the top.
     */
    private class GoalTypeComparator : Comparator<GoalTypeItem> {

        /**
         * -1 if o1 has higher priority (is enabled and displayed at the top)
         * 0 if the states are the same
         * 1 if o1 has lower priority (is disabled and displayed at bottom)
         **/
        override fun compare(o1: GoalTypeItem, o2: GoalTypeItem): Int =
            compareValues(o2.isEnabled, o1.isEnabled)
    }
}
