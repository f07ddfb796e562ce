package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.android.navigation.event.createNavigationEvents
import com.velvomex.android.navigation.event.createProgress
import com.velvomex.android.navigation.event.sendNavigationEvent
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalCreationFlowModel
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.NameGoalUiState
import com.velvomex.features.financialplans.createeditgoal.ui.utils.GoalNameValidator
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as stateInScope
import com.velvomex.uicore.savedstate.toolbarNavigationIconStyleSavedState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * ViewModel for the Name Goal screen.
 *
 * This screen lets the user enter a unique name for the custom goal.
 * The entered name is validated, stored in [GoalCreationFlowModel],
 * and a navigation event is sent.
 */
class NameGoalViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: GoalCreationFlowModel
) : ViewModel() {

    private val toolbarNavigationIconStyle: ToolbarNavigationIconStyle by savedStateHandle.toolbarNavigationIconStyleSavedState("TOOLBAR_NAVIGATION_ICON_STYLE")

    private val goalName = MutableStateFlow("")
    private val errorState = MutableStateFlow<GoalNameInputErrorState?>(null)
    private val isNextEnabled = MutableStateFlow(false)
    private val progress = createProgress(null)

    private val navigationEvents = createNavigationEvents()

    /**
     * This is both the initial state and the base copied on every emission. The toolbar icon style
     * is fixed for the ViewModel's lifetime.
     */
    private val uiState = NameGoalUiState(
        toolbarNavigationIconStyle
    )

    /**
     * Combines goal input values, validation state, progress, and navigation events
     * into the screen's UI state.
     */
    val state: StateFlow<NameGoalUiState> = combine(
        goalName,
        errorState,
        isNextEnabled,
        progress,
        navigationEvents
    ) { _, _, _, _, _ ->
        uiState.copy(
            progress = progress.value,
            goalName = goalName.value,
            errorState = errorState.value,
            isNextEnabled = isNextEnabled.value,
            navigationEvent = navigationEvents.value
        )
    }.stateInScope(viewModelScope, uiState)

    init {
        trackScreenView()
    }

    /**
     * Gets the goal names known to the flow model.
     *
     * This is used to validate that the new goal name is unique.
     */
    private fun getExistingGoalNames(): List<String> {
        return flowModel.getGoalNames()
    }

    /**
     * Tracks that the Name Goal screen was viewed.
     */
    fun trackScreenView() {
        mixpanelLogger.track(
            MixpanelEvent("", emptyMap())
        )
    }

    /**
     * Validates the entered goal name in real time.
     *
     * The next button is enabled only when the name is not blank.
     */
    fun onGoalNameChanged(goalName: String) {
        // Input that fails isValid is dropped. goalName, errorState and isNextEnabled keep their
        // previous values, so the state holds the last accepted text.
        if (!GoalNameValidator.isValid(goalName)) return

        this.goalName.value = goalName
        // Any accepted edit clears a NameAlreadyExists error that submitGoalName set earlier.
        errorState.value = null
        // A whitespace-only name can be accepted here but still leaves Next disabled.
        isNextEnabled.value = goalName.isNotBlank()
    }

    /**
     * Validates that the entered goal name is unique.
     *
     * If the name already exists, an error is shown. Otherwise, the goal name
     * is saved to [flowModel] and a navigation event is sent.
     */
    fun submitGoalName() {
        val enteredGoalName = goalName.value
        val existingGoalNames = getExistingGoalNames()

        // Uniqueness is checked only on submit, not on each keystroke. It is compared against the
        // names flowModel holds at that moment.
        if (!GoalNameValidator.isAvailable(enteredGoalName, existingGoalNames)) {
            errorState.value = GoalNameInputErrorState.NameAlreadyExists
            // Next stays disabled until the name is edited again, because only onGoalNameChanged
            // turns it back on.
            isNextEnabled.value = false
            return
        }

        // The name is stored before the event is sent, so flowModel already holds it when the
        // navigation event is observed.
        flowModel.setGoalName(enteredGoalName)
        sendNavigationEvent(navigationEvents)
    }
}
