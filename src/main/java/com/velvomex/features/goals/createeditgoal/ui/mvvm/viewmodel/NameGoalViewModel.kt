package com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.CreateEditGoalSavedState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.NameGoalUiState
import com.velvomex.features.goals.createeditgoal.ui.utils.GoalNameValidator
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.GoalCreateCancelClickedProperties
import com.velvomex.product.v1.GoalCreateNameClickedProperties
import com.velvomex.product.v1.GoalCreateNameEntryViewedProperties
import com.velvomex.product.v1.buildGoalCreateCancelClickedEvent
import com.velvomex.product.v1.goalCreateNameClickedEvent
import com.velvomex.product.v1.goalCreateNameEntryViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateDelegate
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * ViewModel for the Name Goal screen.
 * Collects the name from input, runs validation, and updates the flow model.
 *
 * @property savedStateHandle The navigation save state handler.
 * @property mixpanelLogger The tracking interface for analytics events.
 * @property segmentLogger The tracking interface for analytics events.
 * @property flowModel The flow model for the create/edit goal flow.
 */
internal class NameGoalViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val flowModel: CreateEditGoalSavedState,
) : ViewModel() {

    private val _goalName = MutableStateFlow("")
    private val _goalNameError = MutableStateFlow<GoalNameInputErrorState?>(null)
    private val _continueButtonEnabled = MutableStateFlow(false)
    private val _progress = createStateFlow<ProgressViewModel?>(null)
    private val _navigateBack = createEmptyStateFlow<Unit>()
    private val _nameGoalComplete = createEmptyStateFlow<Unit>()

    /**
     * Read from saved state under this key. initialState captures it once when the ViewModel is
     * built.
     */
    private val toolbarNavigationIconStyle by savedStateHandle.savedStateDelegate<ToolbarNavigationIconStyle>(
        "TOOLBAR_NAVIGATION_ICON_STYLE",
    )

    /**
     * The initial UI state shown to subscribers on first load.
     */
    private val initialState = NameGoalUiState(
        toolbarNavigationIconStyle = toolbarNavigationIconStyle,
    )

    /**
     * The UI state exposed to the View layer. Derived from a combination of multiple backing [StateFlow]s.
     * Tracks whether this is the first time the view is being displayed to the user for analytics purposes.
     */
    internal val uiStateFlow = run {
        val nameGoalUiStateFlow = combine(
            _goalName,
            _goalNameError,
            _continueButtonEnabled,
            _progress,
            _navigateBack,
            _nameGoalComplete,
        ) {
            // Reads each flow's current value instead of the lambda arguments, so the built state
            // holds the latest values even if one changed after this emission was combined.
            initialState.copy(
                progressModel = _progress.value,
                goalNameInput = _goalName.value,
                goalNameInputError = _goalNameError.value,
                isCtaEnabled = _continueButtonEnabled.value,
                navigateBack = _navigateBack.value,
                nameGoalComplete = _nameGoalComplete.value,
            )
        }
        // Logs the screen view once per collection of the UI state
        val loggedScreenViewed = AtomicBoolean(false)
        // Logs the screen view once per collection. onStart logs before the first state arrives
        // and sets the flag, so the onEach check skips later emissions. onCompletion clears the
        // flag, so a new collection after the WhileSubscribed sharing stops logs the view again.
        combine(
            nameGoalUiStateFlow,
            nameGoalUiStateFlow.onEach {
                if (!loggedScreenViewed.get()) {
                    trackNameEntryViewed()
                    loggedScreenViewed.set(true)
                }
            },
        ) { uiState, _ -> uiState }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                if (!loggedScreenViewed.get()) {
                    trackNameEntryViewed()
                    loggedScreenViewed.set(true)
                }
            }
            .stateInWhileSubscribed(
                scope = viewModelScope,
                initialValue = initialState,
            )
    }

    /**
     * Read from the flow model on every access, so the check uses the current list of active
     * names.
     */
    private val existingGoalNames: List<String> get() = flowModel.activeGoalNames

    /**
     * Tracks a goal name click event for analytics.
     */
    internal fun trackNameClicked() {
        // Both variants map to the same CUSTOM goal type; only the flow type differs between
        // create and edit.
        val flowType = when (flowModel.configuration.variant) {
            is CreateEditGoalVariant.CreateVariant -> GoalCreateNameClickedProperties.FlowType.NEW_GOAL
            is CreateEditGoalVariant.EditVariant -> GoalCreateNameClickedProperties.FlowType.EDIT_GOAL
        }
        val event = Events.goalCreateNameClickedEvent(
            flowType = flowType,
            goalType = GoalCreateNameClickedProperties.GoalType.CUSTOM,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    /**
     * Tracks a name entry viewed event for analytics.
     */
    internal fun trackNameEntryViewed() {
        val flowType = when (flowModel.configuration.variant) {
            is CreateEditGoalVariant.CreateVariant -> GoalCreateNameEntryViewedProperties.FlowType.NEW_GOAL
            is CreateEditGoalVariant.EditVariant -> GoalCreateNameEntryViewedProperties.FlowType.EDIT_GOAL
        }
        val event = Events.goalCreateNameEntryViewedEvent(
            flowType = flowType,
            goalType = GoalCreateNameEntryViewedProperties.GoalType.CUSTOM,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    /**
     * Tracks a cancel clicked event for analytics.
     */
    internal fun trackCancelClicked() {
        val flowType = when (flowModel.configuration.variant) {
            is CreateEditGoalVariant.CreateVariant -> GoalCreateCancelClickedProperties.FlowType.NEW_GOAL
            is CreateEditGoalVariant.EditVariant -> GoalCreateCancelClickedProperties.FlowType.EDIT_GOAL
        }
        val event = Events.buildGoalCreateCancelClickedEvent(
            flowType = flowType,
            goalType = GoalCreateCancelClickedProperties.GoalType.CUSTOM,
            screen = GoalCreateCancelClickedProperties.Screen.GOAL_CREATE_NAME,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    /**
     * Updates the goal name input state as the user types.
     * The input is validated against its constraints as it is entered.
     */
    internal fun onNameChanged(goalName: String) {
        // Input over the length limit is dropped entirely, so the stored name, error and button
        // state keep their previous values.
        if (!GoalNameValidator.isWithinLengthLimit(goalName)) {
            // Prevents invalid name inputs from resulting in state updates
            return
        }

        _goalName.value = goalName
        _goalNameError.value = null
        // Empty or whitespace-only names keep continue disabled. Any accepted edit also clears an
        // earlier duplicate-name error.
        _continueButtonEnabled.value = goalName.isNotBlank()
    }

    /**
     * Validates the input name, stores it in the flow model and emits a completion event to the View layer.
     */
    internal fun onSaveClicked() {
        // Tracked before validation, so the click is logged even when the name is rejected as a
        // duplicate.
        trackNameClicked()

        // Uniqueness is checked only on save, not while typing. A duplicate shows the error and
        // disables continue until the next accepted edit in onNameChanged clears both.
        if (!GoalNameValidator.isUnique(_goalName.value, existingGoalNames)) {
            _goalNameError.value = GoalNameInputErrorState.NameAlreadyExists
            _continueButtonEnabled.value = false
            return
        }

        // The name reaches the flow model only after it passes the uniqueness check, and before
        // completion is emitted, so whatever reacts to completion sees the stored name.
        flowModel.goalName = _goalName.value
        _nameGoalComplete.emitEvent()
    }

    /**
     * Propagates the navigation back for cancel action or regular back action
     */
    internal fun onNavigationIconClicked() {
        // Only the CLOSE style counts as a cancel and logs the cancel event. AVATAR and BACK
        // navigate back without tracking.
        when (toolbarNavigationIconStyle) {
            ToolbarNavigationIconStyle.AVATAR,
            ToolbarNavigationIconStyle.BACK,
            -> _navigateBack.emitEvent()

            ToolbarNavigationIconStyle.CLOSE -> {
                trackCancelClicked()
                _navigateBack.emitEvent()
            }
        }
    }
}
