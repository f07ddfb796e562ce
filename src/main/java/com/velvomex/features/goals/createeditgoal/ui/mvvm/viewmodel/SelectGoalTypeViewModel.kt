/*
 * Offers a choice between two goal types, emergency stash and custom, using enabled flags read
 * from saved state, with enabled types sorted to the front. The UI state stream merges that fixed
 * list with two inputs: a loading flag, set through showLoading and hideLoading, and a one-shot
 * selection event that selectGoalType emits. A screen-view analytics event is logged once, when
 * the ViewModel is created.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.GoalTypeItem
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.SelectGoalTypeUiState
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class SelectGoalTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {

    /**
     * A missing key falls back to false, so that goal type is shown as disabled rather than
     * causing an error.
     */
    private val isEmergencyStashEnabled: Boolean = savedStateHandle.get("IS_EMERGENCY_STASH_ENABLED") ?: false
    private val isCustomEnabled: Boolean = savedStateHandle.get("IS_CUSTOM_ENABLED") ?: false

    // Enabled goal types are listed first
    private val goalTypes =
        listOf(
            GoalTypeItem(
                goalType = GoalType.EMERGENCY_STASH,
                isEnabled = isEmergencyStashEnabled,
            ),
            GoalTypeItem(
                goalType = GoalType.CUSTOM,
                isEnabled = isCustomEnabled,
            ),
        ).sortedWith(GoalTypeOrderComparator())

    /**
     * This flag is exposed in the UI state as isTooltipSheetOpen.
     */
    private val loadingFlow = MutableStateFlow(false)
    /**
     * The selected goal type is wrapped in ConsumableEvent so the UI can handle each selection
     * once.
     */
    private val eventFlow: MutableStateFlow<ConsumableEvent<GoalType>?> = createEmptyStateFlow()
    private val initialState = SelectGoalTypeUiState(goalTypeItems = goalTypes)

    /**
     * The lambda ignores its arguments and re-reads both flows' current values. The goal type list
     * always comes from initialState, so only the two merged fields change.
     */
    internal val uiState = combine(
        loadingFlow,
        eventFlow,
    ) { _ ->
        initialState.copy(
            isTooltipSheetOpen = loadingFlow.value,
            selectGoalTypeComplete = eventFlow.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)


    /**
     * Because this runs in init, it fires once per ViewModel instance, and not again when a
     * configuration change reuses the same instance.
     */
    init {
        trackScreenView()
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(MixpanelEvent2(name = "", properties = mapOf()))
    }

    fun selectGoalType(goalType: GoalType) {
        eventFlow.emitValueEvent(goalType)
    }

    fun showLoading() {
        loadingFlow.update { true }
    }

    fun hideLoading() {
        loadingFlow.update { false }
    }

    private class GoalTypeOrderComparator : Comparator<GoalTypeItem> {
        /**
         * Reversing the arguments puts true before false. For example, if only custom is enabled,
         * it moves ahead of emergency stash. sortedWith is stable, so when both flags match,
         * emergency stash stays first.
         */
        override fun compare(a: GoalTypeItem, b: GoalTypeItem): Int = compareValues(b.isEnabled, a.isEnabled)
    }
}
