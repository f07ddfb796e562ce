/*
 * Backs the screen for creating or editing a custom savings goal. Each input handler writes its
 * value both to a MutableStateFlow and to the shared GoalCreationFlowModel, then refreshState
 * derives the computed amount and the save-button flag. All fourteen flows are merged into one
 * ConfigureGoalState that the UI observes. Saving branches on the FlowVariant read from
 * SavedStateHandle: creation calls the repository directly, while editing first checks that the
 * name is unique and whether the goal term would change, and waits for the user to confirm before
 * updating. Results, alerts and progress reach the UI as one-off events inside that same state.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.android.navigation.event.createNavigationEvent
import com.velvomex.android.navigation.event.createProgressState
import com.velvomex.android.navigation.event.emitValueEvent as emitUiEvent
import com.velvomex.android.navigation.event.emitEvent as triggerUiEvent
import com.velvomex.features.financialplans.createeditgoal.FlowVariant
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.BottomSheetState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.ConfigureGoalState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalCreationFlowModel
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalFormState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalTermState
import com.velvomex.features.financialplans.createeditgoal.ui.utils.GoalNameValidator
import com.velvomex.features.financialplans.createeditgoal.ui.utils.GoalTermCalculator
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalTarget
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.features.financialplans.shared.repo.domain.repository.GoalsRepository
import com.velvomex.features.financialplans.shared.utils.DateRangeCalculator
import com.velvomex.internal.models.Money
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.factory.InAppErrorFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.executeWithProgress
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.savedstate.savedStateValue

import java.time.LocalDate
import java.time.LocalDateTime

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ConfigureGoalViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: GoalCreationFlowModel,
    private val goalsRepository: GoalsRepository,
    private val inAppErrorFactory: InAppErrorFactory,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    /**
     * Required navigation argument. The double-bang makes construction throw if it is absent, and
     * every later create-versus-edit branch reads this value.
     */
    private val flowVariant: FlowVariant = savedStateHandle.get<FlowVariant>("FLOW_VARIANT")!!
    private val toolbarNavigationIconStyle: ToolbarNavigationIconStyle? by savedStateHandle.savedStateValue(
        "TOOLBAR_NAVIGATION_ICON_STYLE"
    )
    /**
     * These flows start from flowModel, so values already held in the model reappear in the form.
     * Each handler writes both the flow and flowModel to keep them in step.
     */
    private val goalNameFlow = MutableStateFlow<String>(flowModel.goalName)
    private val nameErrorFlow = MutableStateFlow<GoalNameInputErrorState?>(null)
    /**
     * Only whole units are shown: a stored amount of 1500.75 becomes the text 1500, and a missing
     * amount becomes an empty field.
     */
    private val amountTextFlow = MutableStateFlow(flowModel.amount?.value?.toInt()?.toString().orEmpty())
    private val targetDateFlow = MutableStateFlow(flowModel.targetDate?.toLocalDate())
    /**
     * Derived by recalculateAmount from the amount text and the target date. It stays null until
     * both are usable, and updateCanSave relies on that.
     */
    private val amountFlow = MutableStateFlow<Money?>(null)
    private val canSaveFlow = MutableStateFlow(false)
    private val goalTermFlow = MutableStateFlow<GoalTermState?>(null)

    /**
     * Holds whichever bottom sheet is open, either the date picker or the info sheet, so at most
     * one shows at a time. Null means none is open.
     */
    private val dateSelectionFlow = MutableStateFlow<BottomSheetState?>(null)
    private val navigationEvent = createNavigationEvent()
    private val alertEvent = createNavigationEvent()
    private val progressFlow = createProgressState<ProgressState>(null)
    private val confirmEvent = createNavigationEvent()
    private val goalCreatedEvent = createNavigationEvent<GoalId>()
    private val goalUpdatedEvent = createNavigationEvent<GoalId>()

    private val configureState = ConfigureGoalState(
        flowVariant = flowVariant,
        toolbarNavigationIconStyle = toolbarNavigationIconStyle
    )

    /**
     * Any emission from any source rebuilds the whole screen state from current values. Until the
     * first combined value arrives, subscribers see configureState, which carries only the variant
     * and the toolbar style.
     */
    val stateFlow: StateFlow<ConfigureGoalState> = combine(
        goalNameFlow,
        nameErrorFlow,
        amountTextFlow,
        targetDateFlow,
        amountFlow,
        canSaveFlow,
        goalTermFlow,
        dateSelectionFlow,
        navigationEvent,
        progressFlow,
        alertEvent,
        confirmEvent,
        goalCreatedEvent,
        goalUpdatedEvent
    ) {
        // The state is rebuilt from the current value of every flow on each emission
        configureState.copy(
            formState = GoalFormState(
                flowVariant,
                goalNameFlow.value,
                nameErrorFlow.value,
                amountTextFlow.value,
                targetDateFlow.value,
                amountFlow.value,
                progressFlow.value,
                canSaveFlow.value
            ),
            goalTermState = goalTermFlow.value,
            bottomSheetState = dateSelectionFlow.value,
            navigationEvent = navigationEvent.value,
            alertEvent = alertEvent.value,
            confirmEvent = confirmEvent.value,
            goalCreatedEvent = goalCreatedEvent.value,
            goalUpdatedEvent = goalUpdatedEvent.value
        )
    }.toStateFlow(viewModelScope, configureState)

    init {
        trackScreenView()
        // Runs once here so that the computed amount and the save flag reflect the values seeded
        // from flowModel before the user types anything.
        refreshState()
    }

    fun trackScreenView() {
        mixpanelLogger.log(
            MixpanelEvent(
                eventName = "",
                properties = emptyMap()
            )
        )
    }

    internal fun onGoalNameChanged(name: String) {
        // A rejected name leaves the flow, the error and the model untouched, so the field keeps
        // its previous text.
        if (GoalNameValidator.isValidName(name).not()) return

        this.goalNameFlow.value = name
        // Editing the name clears any earlier NameAlreadyExists error. Uniqueness is checked again
        // only when saving in edit mode.
        this.nameErrorFlow.value = null
        flowModel.goalName = name
        refreshState()
    }

    /**
     * Edit mode always starts unconfirmed, so a changed term triggers the confirmation prompt
     * before anything is saved.
     */
    internal fun onSaveClicked() {
        when (val variant = flowVariant) {
            is FlowVariant.CreateGoal -> createGoal()
            is FlowVariant.EditGoalMode -> submitGoalUpdate(variant.goal, false)
        }
    }

    internal fun onAmountChanged(amount: String) {
        // Input starting with 0, or longer than seven characters, is ignored: 0123 and 12345678
        // are both dropped. An empty string passes this check and clears the amount.
        if (amount.startsWith('0') || amount.length > 7) return

        // Non-digits are removed, so 1,250 becomes 1250. If the result is empty, flowModel
        // receives null.
        val digitsOnly = amount.filter { it.isDigit() }

        amountTextFlow.value = digitsOnly
        flowModel.amount = digitsOnly.toFloatOrNull()?.let { Money(it) }
        refreshState()
    }

    internal fun showDatePicker() {
        val startDate = when (val variant = flowVariant) {
            is FlowVariant.CreateGoal -> LocalDate.now()
            is FlowVariant.EditGoalMode -> variant.goal.created.date.toLocalDate()
        }

        // The picker allows targets from one week after the start date up to one hundred years
        // after it. In edit mode the start is the goal's creation date, not today.
        val minDate = startDate.plusWeeks(1)

        val maxDate = startDate
            .plusYears(100)

        // The current target is preselected; without one, the picker falls back to the earliest
        // allowed date.
        dateSelectionFlow.value = BottomSheetState.DatePicker(
            targetDate = targetDateFlow.value ?: minDate,
            minDate = minDate,
            maxDate = maxDate
        )
        triggerUiEvent(navigationEvent)
    }

    internal fun onTargetDateChanged(date: LocalDate) {
        // The picker is closed first, so the sheet state is already null when the new date drives
        // recalculation.
        dismissDateSelection()
        targetDateFlow.value = date
        flowModel.targetDate = date.atStartOfDay()
        refreshState()
    }

    fun dismissDateSelection() {
        dateSelectionFlow.value = null
    }

    fun showInfoBottomSheet() {
        dateSelectionFlow.value = BottomSheetState.Info
    }

    /**
     * Called after the user accepts the term change offered by validateGoalChanges. Clearing the
     * term state hides the prompt, and the save runs again with confirmation set.
     */
    internal fun onGoalTermChangeConfirmed() {
        clearGoalTerm()

        when (val variant = flowVariant) {
            is FlowVariant.EditGoalMode -> submitGoalUpdate(variant.goal, true)
            else -> {
                // Outside edit mode there is no goal to update, so an error alert is shown
                // instead, and its retry calls this method again.
                val alert = alertModelFactory.makeErrorWithRetryAlert(
                    errors = listOf(
                        inAppErrorFactory.createError()
                    ),
                    onRetryClicked = { onGoalTermChangeConfirmed() },
                    onCancelClicked = {}
                )
                emitUiEvent(alertEvent, alert)
            }
        }
    }

    private fun refreshState() {
        // Order matters: updateCanSave reads amountFlow, which recalculateAmount must set first.
        recalculateAmount()
        updateCanSave()
    }

    private fun createGoal() {

        viewModelScope.launch {
            // Values are read from the flows at save time. A blank or unparsable amount, or a
            // missing date, shows a retry alert instead of calling the repository.
            val amount = amountTextFlow.value.toFloatOrNull()?.let { Money(it) }
            val targetDate = targetDateFlow.value

            if (amount == null || targetDate == null) {
                showErrorAlert(
                    onRetry = { createGoal() },
                    onCancel = {}
                )
                return@launch
            }

            // executeWithProgress drives progressFlow and alertEvent around the call. A null
            // result ends the coroutine without emitting a created event.
            val goal = this@ConfigureGoalViewModel.executeWithProgress(
                progressFlow = progressFlow,
                alertEvent = alertEvent,
                onCancelled = {}
            ) {
                goalsRepository.create(
                    goalName = goalNameFlow.value,
                    goalType = GoalType.CUSTOM,
                    goalTarget = GoalTarget(
                        amount = amount,
                        date = targetDate.atStartOfDay()
                    )
                )
            } ?: return@launch

            emitCreatedGoal(goal)
        }
    }

    fun clearGoalTerm() {
        goalTermFlow.value = null
    }

    private fun showErrorAlert(onRetry: () -> Unit, onCancel: () -> Unit) {
        val alert = alertModelFactory.makeErrorWithRetryAlert(
            errors = listOf(inAppErrorFactory.createError()),
            onRetryClicked = onRetry,
            onCancelClicked = onCancel
        )
        emitUiEvent(alertEvent, alert)
    }

    private fun emitCreatedGoal(goal: Goal) {
        emitUiEvent(goalCreatedEvent, goal.id)
    }

    private fun emitUpdatedGoal(goal: Goal) {
        emitUiEvent(goalUpdatedEvent, goal.id)
    }

    private fun submitGoalUpdate(
        goal: Goal,
        isGoalTermChangeConfirmed: Boolean
    ) {
        val amount = amountTextFlow.value.toFloatOrNull()?.let { Money(it) }
        // The date becomes a start-of-day LocalDateTime, the same form that createGoal and
        // onTargetDateChanged store.
        val targetDate = targetDateFlow.value?.atStartOfDay()

        if (amount == null || targetDate == null) {
            showErrorAlert(
                onRetry = { submitGoalUpdate(goal, isGoalTermChangeConfirmed) },
                onCancel = {}
            )
            return
        }
        validateGoalChanges(amount, targetDate, goal, isGoalTermChangeConfirmed)
    }

    private fun validateGoalChanges(
        amount: Money,
        targetDate: LocalDateTime,
        goal: Goal,
        isGoalTermChangeConfirmed: Boolean
    ) {
        // The goal's own title is excluded, so keeping the current name does not count as a
        // duplicate.
        val existingGoals = flowModel.pages
            .filter { it != goal.title }

        val validatedGoalName = goalNameFlow.value

        if (GoalNameValidator.isUnique(
                name = validatedGoalName,
                existingGoals = existingGoals
            ).not()
        ) {
            // A duplicate name marks the field and disables saving; nothing is sent to the
            // repository.
            nameErrorFlow.value = GoalNameInputErrorState.NameAlreadyExists
            canSaveFlow.value = false
            return
        }

        // The term is measured from the goal's creation date to the new target, so moving the
        // target date can change it.
        val calculatedGoalTerm = GoalTermCalculator.calculate(
            startDate = goal.created,
            targetDate = targetDate
        )

        // An unconfirmed term change stops here and publishes a prompt. onGoalTermChangeConfirmed
        // reruns this path with the flag set, which skips this check.
        if (goal.term != calculatedGoalTerm && isGoalTermChangeConfirmed.not()) {
            goalTermFlow.value = GoalTermState.ChangeConfirmation(
                term = calculatedGoalTerm
            )
            return
        }

        performGoalUpdate(
            goalId = goal.id,
            validatedGoalName = validatedGoalName,
            targetAmount = amount,
            targetDate = targetDate
        )
    }

    private fun updateCanSave() {
        // Creation needs only a computed amount, while editing also needs a non-blank name. The
        // computed amount is non-null only when both an amount and a target date are set.
        canSaveFlow.value = when (flowVariant) {
            is FlowVariant.CreateGoal -> amountFlow.value != null
            is FlowVariant.EditGoalMode -> amountFlow.value != null && goalNameFlow.value.isBlank().not()
        }
    }

    private fun performGoalUpdate(
        goalId: GoalId,
        validatedGoalName: String,
        targetAmount: Money,
        targetDate: LocalDateTime
    ) {
        viewModelScope.launch {
            val goal = this@ConfigureGoalViewModel.executeWithProgress(
                progressFlow = progressFlow,
                alertEvent = alertEvent,
                onCancelled = {}
            ) {
                // The goal type is CUSTOM here, as it is in createGoal.
                goalsRepository.update(
                    id = goalId,
                    goalName = validatedGoalName,
                    goalType = GoalType.CUSTOM,
                    goalTarget = GoalTarget(
                        amount = targetAmount,
                        date = targetDate
                    )
                )
            } ?: return@launch

            emitUpdatedGoal(goal)
        }
    }

    private fun recalculateAmount() {
        // Without a target date or a parseable amount, the derived value is reset to null, which
        // also disables saving.
        val targetDate = targetDateFlow.value ?: run {
            amountFlow.value = null
            return
        }

        val amount = amountTextFlow.value.toFloatOrNull() ?: run {
            amountFlow.value = null
            return
        }

        // Unlike the goal term, this calculation always starts from today, even when an existing
        // goal is being edited.
        amountFlow.value = DateRangeCalculator.calculate(
            calculateFrom = LocalDate.now(),
            calculatingDate = targetDate,
            amount = Money(amount)
        )
    }
}
