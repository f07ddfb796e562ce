/*
 * Drives the targets step of the goal create and edit flows. Each input handler writes to a
 * private MutableStateFlow, copies the value into the shared CreateEditGoalSavedState and calls
 * refreshFormState, which recomputes the weekly savings and the CTA flag. uiState merges every
 * flow into one ConfigureGoalUiState for the screen, with one-shot navigation, alert and analytics
 * signals carried as event fields. On submit, analytics is logged first. A create goes straight to
 * the repository, while an edit first checks that the name is unique and that the goal term is
 * unchanged or confirmed. Repository calls run in viewModelScope through withProgressAndAlert, and
 * success is reported as a goal id event.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.navigation.event.EmptyEventFlow
import com.velvomex.android.navigation.event.ValueEventFlow
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.ConfigureGoalContentState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.ConfigureGoalDialogState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.ConfigureGoalUiState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.CreateEditGoalSavedState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.DatePickerUiState
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.GoalNameInputErrorState
import com.velvomex.features.goals.createeditgoal.ui.utils.GoalNameValidator
import com.velvomex.features.goals.createeditgoal.ui.utils.GoalTermCalculator
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2 as GoalDetails
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.features.goals.shared.model.goals.goal.GoalTarget2 as GoalTarget
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.features.goals.shared.repo.domain.repository.GoalRepository
import com.velvomex.features.goals.shared.utils.ContributionAmountCalculator
import com.velvomex.internal.models.Money
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.GoalCreateCancelClickedProperties
import com.velvomex.product.v1.GoalCreateTargetsViewedProperties
import com.velvomex.product.v1.GoalSubmittedProperties
import com.velvomex.product.v1.goalCreateCancelClickedEvent
import com.velvomex.product.v1.goalCreateTargetsViewedEvent
import com.velvomex.product.v1.goalSubmitted
import com.velvomex.repo.shared.factory.ErrorFactory
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullableEnum
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * ViewModel backing the goal targets step of both the create
 * ([com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant.CreateVariant]) and
 * edit ([com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant.EditVariant]) flows.
 *
 * It holds the goal name, target amount and target date, computes the recommended weekly
 * savings from them and creates or updates the goal on submit. Edits are written back to
 * the shared [CreateEditGoalSavedState].
 */
internal class ConfigureGoalViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val flowModel: CreateEditGoalSavedState,
    private val goalsRepository: GoalRepository,
    private val inAppErrorFactory: ErrorFactory,
    private val alertModelFactory: AlertModelFactory,
) : ViewModel() {

    // The variant and the toolbar icon style are read from the saved state handle.
    private val flowVariant: CreateEditGoalVariant = savedStateHandle["FLOW_VARIANT"]!!
    /**
     * Both showsBackIcon and onToolbarNavigationClicked switch on this value and cover AVATAR,
     * BACK and CLOSE, so a new style must be added to both.
     */
    private val toolbarNavigationIconStyle: ToolbarNavigationIconStyle by savedStateHandle.savedStateNullableEnum(
        "TOOLBAR_NAVIGATION_ICON_STYLE",
    )

    // Screen-local mutable state. See also:
    // - nameFlow → read by the screen to display the current name and track in-progress edits
    // - nameErrorFlow → read by the screen to show inline input validation in the name field
    // - amountFlow → tracks the user's typed savings target amount
    // - targetDateFlow → tracks the user's selected goal deadline
    // - targetAmountFlow → read by the screen to display the weekly contribution summary
    // - submitEnabledFlow: true once enough info is on hand to allow submission
    // - goalTermChangeFlow → currently-open goal-term-change alert-dialog, if any
    // - dateErrorFlow → currently-open date-picker/tooltip surface, if any
    private val nameFlow = MutableStateFlow(flowModel.goalName)
    private val nameErrorFlow = MutableStateFlow<GoalNameInputErrorState?>(null)
    /**
     * Drops the fraction of a saved target, so a saved 1500.75 shows as "1500". With no saved
     * target it is an empty string, which parses to null and keeps the CTA disabled.
     */
    private val initialTargetAmount = flowModel.targetAmount?.value?.toInt()?.toString().orEmpty()
    private val amountFlow = MutableStateFlow(initialTargetAmount)
    private val targetDateFlow = MutableStateFlow(flowModel.targetDate)
    /**
     * Written only by computeTargetAmount. It stays null until both the amount and the date are
     * usable, and updateSubmitEnabled relies on that.
     */
    private val targetAmountFlow = MutableStateFlow<Money?>(null)
    private val submitEnabledFlow = MutableStateFlow(false)
    private val goalTermChangeFlow = MutableStateFlow<ConfigureGoalDialogState?>(null)
    private val dateErrorFlow = MutableStateFlow<DatePickerUiState?>(null)

    // Screen-local side-effect event streams:
    // - datePickerEvent: emitted when the date picker is opened
    // - alertEvent: error alerts shown by the screen
    // - progressFlow: progress state of the submit button
    // - closeEvent / cancelEvent: navigation actions consumed by the UI
    // - goalSubmittedEvent: carries the Sprig analytics payload to the screen
    // - goalCreatedEvent / goalUpdatedEvent: carry the resulting goal id to the screen
    private val datePickerEvent: EmptyEventFlow = createEmptyStateFlow()
    private val alertEvent: ValueEventFlow<AlertModel> = createEmptyStateFlow()
    private val progressFlow: MutableStateFlow<ProgressViewModel?> = createStateFlow(initialValue = null)
    private val closeEvent: EmptyEventFlow = createEmptyStateFlow()
    private val cancelEvent: EmptyEventFlow = createEmptyStateFlow()
    private val goalSubmittedEvent: ValueEventFlow<SprigEvent> = createEmptyStateFlow()
    private val goalCreatedEvent: ValueEventFlow<GoalId> = createEmptyStateFlow()
    private val goalUpdatedEvent: ValueEventFlow<GoalId> = createEmptyStateFlow()

    // Non-screen-local state. See also:
    // - screenState: initial ui state; encodes variant and icon style
    //   as static config that is combined with live flag flows below
    // - uiState: exposed flow collected by the screen composable
    private val screenState = ConfigureGoalUiState(
        variant = flowVariant,
        toolbarNavigationIconStyle = toolbarNavigationIconStyle,
        isToolbarCancelButtonVisible = showsBackIcon(),
    )

    /**
     * The lambda ignores the values combine hands it and reads each flow's current value instead.
     * Every flow, event flows included, must be listed here, or changes to it will not trigger a
     * new state.
     */
    private val uiState: StateFlow<ConfigureGoalUiState> = combine(
        nameFlow,
        nameErrorFlow,
        amountFlow,
        targetDateFlow,
        targetAmountFlow,
        submitEnabledFlow,
        goalTermChangeFlow,
        dateErrorFlow,
        datePickerEvent,
        progressFlow,
        alertEvent,
        closeEvent,
        cancelEvent,
        goalSubmittedEvent,
        goalCreatedEvent,
        goalUpdatedEvent,
    ) {
        // screenState supplies the fixed variant and toolbar fields. Only content, dialog, sheet
        // and event fields are replaced on each emission, and the stored LocalDateTime is reduced
        // to a LocalDate for display.
        screenState.copy(
            contentState = ConfigureGoalContentState(
                variant = flowVariant,
                goalName = nameFlow.value,
                goalNameInputError = nameErrorFlow.value,
                targetAmount = amountFlow.value,
                targetDate = targetDateFlow.value?.toLocalDate(),
                recommendedWeeklySavings = targetAmountFlow.value,
                ctaProgressModel = progressFlow.value,
                isCtaEnabled = submitEnabledFlow.value,
            ),
            dialogState = goalTermChangeFlow.value,
            bottomSheetState = dateErrorFlow.value,
            clearAmountFieldFocus = datePickerEvent.value,
            alertModel = alertEvent.value,
            navigateBack = closeEvent.value,
            logSprigEvent = goalSubmittedEvent.value,
            toolbarCancelClicked = cancelEvent.value,
            createGoalComplete = goalCreatedEvent.value,
            editGoalComplete = goalUpdatedEvent.value,
        )
    }
        .let { combined ->
            // Logs the screen viewed event once per subscription.
            val loggedScreenViewed = AtomicBoolean(false)
            // The second argument subscribes to the same upstream only to hang the onEach logging
            // on it. The combiner returns the first value, so it never changes the emitted state.
            combined
                .combine(
                    combined.onEach {
                        // The flag is created once per ViewModel, not per collector. onStart runs
                        // before either branch collects and has usually set it already, so this
                        // branch logs only when the flag is still false.
                        if (!loggedScreenViewed.get()) {
                            trackTargetsViewed()
                            loggedScreenViewed.set(true)
                        }
                    },
                ) { state, _ -> state }
                .onCompletion { loggedScreenViewed.set(false) }
                .onStart {
                    // Runs at the start of each collection. The flag is cleared in onCompletion,
                    // so a collection started after a previous one finished logs the viewed event
                    // again.
                    if (!loggedScreenViewed.get()) {
                        trackTargetsViewed()
                        loggedScreenViewed.set(true)
                    }
                }
        }
        .stateInWhileSubscribed(viewModelScope, screenState)

    /**
     * Values restored from the saved state may already hold an amount and a date. Refreshing here
     * fills in the weekly savings and the CTA flag before the first user input.
     */
    init {
        refreshFormState()
    }

    private fun showAlert(onRetry: () -> Unit, onCancel: () -> Unit) {
        // Builds a retry alert with one generic error from the error factory. The retry and cancel
        // callbacks come from the caller.
        alertEvent.emitValueEvent(
            alertModelFactory.errorsRetryAlert(
                errors = listOf(inAppErrorFactory.createError()),
                retryListener = onRetry,
                cancelListener = onCancel,
            ),
        )
    }

    /**
     * The screen receives the new goal's id through the createGoalComplete field of the ui state.
     */
    private fun handleCreateResult(goal: GoalDetails) {
        goalCreatedEvent.emitValueEvent(goal.id)
    }

    /**
     * Surfaces as editGoalComplete in the ui state.
     */
    private fun handleUpdateResult(goal: GoalDetails) {
        goalUpdatedEvent.emitValueEvent(goal.id)
    }

    private fun createGoal() {
        viewModelScope.launch {
            // The amount string holds digits only (see onAmountChanged). An empty field gives null
            // here.
            val targetAmount = amountFlow.value.toFloatOrNull()?.let(::Money)
            val targetDate = targetDateFlow.value

            // The retry listener runs createGoal again, which re-reads the same flows. It gets
            // past this check only once the amount or the date has been set in the meantime.
            if (targetAmount == null || targetDate == null) {
                alertEvent.emitValueEvent(
                    alertModelFactory.errorsRetryAlert(
                        errors = listOf(inAppErrorFactory.createError()),
                        retryListener = ::createGoal,
                        cancelListener = {},
                    ),
                )
                return@launch
            }

            // withProgressAndAlert is given the CTA progress flow and the alert flow. A null
            // result, which skips handleCreateResult, is left to that helper.
            val response = withProgressAndAlert(
                progressModelFlow = progressFlow,
                alertModelFlow = alertEvent,
                onCancel = {},
            ) {
                // The goal type is always CUSTOM. Repository errors are reduced to their message
                // strings before they reach the alert helper.
                goalsRepository.createGoal(
                    name = nameFlow.value,
                    goalType = GoalType.CUSTOM,
                    goalTarget = GoalTarget(targetAmount, targetDate),
                ).mapLeft { errors -> errors.map { it.message } }
            }
            response?.let(::handleCreateResult)
        }
    }

    /**
     * Validates and persists edits to an existing goal. When the target amount or date is
     * missing, an error alert with a retry is shown instead.
     */
    private fun submitGoalChanges(initialValue: GoalDetails, allowTermChange: Boolean = false) {
        // Unlike createGoal, this runs synchronously. Only the repository call in
        // performGoalUpdate is launched.
        val targetAmount = amountFlow.value.toFloatOrNull()?.let(::Money)
        val targetDate = targetDateFlow.value

        if (targetAmount == null || targetDate == null) {
            // The retry lambda passes allowTermChange along, so a retry after a confirmed term
            // change still skips the confirmation dialog.
            alertEvent.emitValueEvent(
                alertModelFactory.errorsRetryAlert(
                    errors = listOf(inAppErrorFactory.createError()),
                    retryListener = { submitGoalChanges(initialValue, allowTermChange) },
                    cancelListener = {},
                ),
            )
            return
        }
        validateAndSubmit(targetAmount, targetDate, initialValue, allowTermChange)
    }

    private fun validateAndSubmit(
        targetAmount: Money,
        targetDate: LocalDateTime,
        initialValue: GoalDetails,
        allowTermChange: Boolean,
    ) {
        // Removes the goal's own current name so an unchanged name is not treated as a duplicate.
        // For example, editing "Trip" with active names ["Trip", "Car"] checks against ["Car"]
        // only.
        val existingNames = flowModel.activeGoalNames
            .filterNot { it == initialValue.name }
        val validatedGoalName = nameFlow.value
        // On a duplicate, the inline error is shown and the CTA is disabled. onNameChanged clears
        // the error and recomputes the flag on the next keystroke.
        if (!GoalNameValidator.isUnique(validatedGoalName, existingNames)) {
            nameErrorFlow.value = GoalNameInputErrorState.NameAlreadyExists
            submitEnabledFlow.value = false
            return
        }

        // The term runs from the goal's original creation time, not from now, so it can be
        // compared with the stored term.
        val newTerm = GoalTermCalculator.calculateTerm(
            createdDate = initialValue.createdAt,
            targetDate = targetDate,
        )

        // An update goes ahead at once only if the term is unchanged or already confirmed.
        // Otherwise the confirmation dialog is shown, and onGoalTermChangeConfirmed later
        // resubmits with allowTermChange = true.
        when {
            initialValue.term == newTerm -> performGoalUpdate(
                goalId = initialValue.id,
                goalName = validatedGoalName,
                targetAmount = targetAmount,
                targetDate = targetDate,
            )

            allowTermChange -> performGoalUpdate(
                goalId = initialValue.id,
                goalName = validatedGoalName,
                targetAmount = targetAmount,
                targetDate = targetDate,
            )

            else -> goalTermChangeFlow.value = ConfigureGoalDialogState.ConfirmGoalTermChange(newTerm)
        }
    }

    private fun performGoalUpdate(
        goalId: GoalId,
        goalName: String,
        targetAmount: Money,
        targetDate: LocalDateTime,
    ) {
        viewModelScope.launch {
            // Same progress and alert handling as createGoal. handleUpdateResult runs only for a
            // non-null result.
            val response = withProgressAndAlert(
                progressModelFlow = progressFlow,
                alertModelFlow = alertEvent,
                onCancel = {},
            ) {
                // The id is taken from the goal being edited, and the name is the one that has
                // just passed the uniqueness check.
                goalsRepository.updateGoal(
                    goalId = goalId,
                    name = goalName,
                    goalType = GoalType.CUSTOM,
                    goalTarget = GoalTarget(
                        amount = targetAmount,
                        date = targetDate,
                    ),
                ).mapLeft { errors -> errors.map { it.message } }
            }

            response?.let(::handleUpdateResult)
        }
    }

    /**
     * Exposes the read-only combined state. It only starts collecting the private flows while a
     * subscriber is present.
     */
    fun getUiState(): StateFlow<ConfigureGoalUiState> = uiState

    /**
     * Only logs analytics and does not submit anything. If the amount or date is missing it
     * returns without logging, and onSubmitClicked still goes on to create or update.
     */
    fun submitGoal() {
        val amount = amountFlow.value.toFloatOrNull() ?: return
        val date = targetDateFlow.value ?: return

        // Maps the flow variant to the analytics flow type. The goal type reported is always
        // CUSTOM.
        val flowTypeValue = when (flowVariant) {
            is CreateEditGoalVariant.CreateVariant -> GoalSubmittedProperties.FlowType.NEW_GOAL
            is CreateEditGoalVariant.EditVariant -> GoalSubmittedProperties.FlowType.EDIT_GOAL
        }

        val goalTypeValue = GoalSubmittedProperties.GoalType.CUSTOM

        val event = Events.goalSubmitted(
            flowType = flowTypeValue,
            goalName = nameFlow.value,
            goalTargetAmount = amount.toDouble(),
            goalTargetDate = date,
            goalType = goalTypeValue,
        )
        // The same event goes to Segment and Mixpanel, and its name and properties are then passed
        // to the screen as a Sprig event.
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
        goalSubmittedEvent.emitValueEvent(SprigEvent(event.name, false, event.properties))
    }

    /**
     * Logs that the goal targets screen was viewed. Called once per subscription
     * to the ui state.
     */
    fun trackTargetsViewed() {
        // Built the same way as the submit event, but with the properties type of the viewed
        // event.
        val flowTypeValue = when (flowVariant) {
            is CreateEditGoalVariant.CreateVariant -> GoalCreateTargetsViewedProperties.FlowType.NEW_GOAL
            is CreateEditGoalVariant.EditVariant -> GoalCreateTargetsViewedProperties.FlowType.EDIT_GOAL
        }

        val goalTypeValue = GoalCreateTargetsViewedProperties.GoalType.CUSTOM

        val event = Events.goalCreateTargetsViewedEvent(
            flowType = flowTypeValue,
            goalType = goalTypeValue,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    /**
     * Logs that the user cancelled the goal flow from the goal targets screen,
     * via the back action or the toolbar's close button.
     */
    fun trackCancelClicked() {
        // The cancel event also names the screen as the goal targets step.
        val flowTypeValue = when (flowVariant) {
            is CreateEditGoalVariant.CreateVariant -> GoalCreateCancelClickedProperties.FlowType.NEW_GOAL
            is CreateEditGoalVariant.EditVariant -> GoalCreateCancelClickedProperties.FlowType.EDIT_GOAL
        }

        val goalTypeValue = GoalCreateCancelClickedProperties.GoalType.CUSTOM

        val event = Events.goalCreateCancelClickedEvent(
            flowType = flowTypeValue,
            goalType = goalTypeValue,
            screen = GoalCreateCancelClickedProperties.Screen.GOAL_CREATE_TARGETS,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun clearDateError() {
        // Clearing this value dismisses whichever date picker or tooltip sheet is open.
        dateErrorFlow.value = null
    }

    fun clearGoalTermChange() {
        // Dismisses the term change dialog without resubmitting.
        goalTermChangeFlow.value = null
    }

    /**
     * Input over the length limit is dropped, so the field keeps showing the previous name from
     * nameFlow.
     */
    fun onNameChanged(name: String) {
        if (!GoalNameValidator.isWithinLengthLimit(name)) return
        nameFlow.value = name
        // Any edit clears the duplicate-name error. Uniqueness is checked again only on submit.
        nameErrorFlow.value = null
        // Copying the name into the shared saved state keeps it across the rest of the flow.
        flowModel.goalName = name
        refreshFormState()
    }

    fun onGoalTermChangeConfirmed() {
        // The dialog is closed first so it does not stay on screen while the resubmission runs.
        clearGoalTermChange()

        // Only the edit flow has an existing goal to resubmit; otherwise show a retry alert.
        val flow = flowVariant as? CreateEditGoalVariant.EditVariant
        if (flow == null) {
            showAlert(
                onRetry = ::onGoalTermChangeConfirmed,
                onCancel = {},
            )
            return
        }
        // Resubmits the edited goal with allowTermChange = true, so validateAndSubmit updates even
        // though the term differs.
        submitGoalChanges(flow.goal, allowTermChange = true)
    }

    fun onSubmitClicked() {
        // Analytics is logged before the submission path runs, so an edit later stopped by a
        // duplicate name or the term dialog is still counted as submitted.
        submitGoal()
        when (flowVariant) {
            is CreateEditGoalVariant.CreateVariant -> {
                createGoal()
            }

            is CreateEditGoalVariant.EditVariant -> {
                // Smart casting flowVariant to EditVariant gives access to the goal being edited,
                // which supplies the id, name, term and creation date used for validation.
                submitGoalChanges(flowVariant.goal)
            }
        }
    }

    fun onAmountChanged(amount: String) {
        // Ignore changes if the user begins typing with 0 or exceeds the max digit limit (9999999).
        if (amount.startsWith('0') || amount.length > 7) return
        // Keep only the digit characters for the form state.
        val digitsOnly = amount.filter(Char::isDigit)
        // An empty result clears the amount. It then parses to null, which clears the weekly
        // savings and disables the CTA.
        amountFlow.value = digitsOnly
        // This parses digitsOnly, so the saved amount matches the field.
        flowModel.targetAmount = digitsOnly.toFloatOrNull()?.let(::Money)
        refreshFormState()
    }

    fun openDatePicker() {
        // In the create flow the window starts today. In the edit flow it starts at the goal's
        // creation date, the same base used for the term.
        val startDate =
            when (flowVariant) {
                is CreateEditGoalVariant.CreateVariant -> LocalDate.now()
                is CreateEditGoalVariant.EditVariant -> flowVariant.goal.createdAt.toLocalDate()
            }
        // The earliest selectable date is one week after the start and the latest is a hundred
        // years after it.
        val minDate = startDate.plusWeeks(1)
        val maxDate = startDate.plusYears(100)
        // The picker opens on the current target, or on the earliest allowed date if none is set
        // yet.
        dateErrorFlow.value = DatePickerUiState.DateSelection(
            selectedDate = targetDateFlow.value?.toLocalDate() ?: minDate,
            minDate = minDate,
            maxDate = maxDate,
        )
        // This event reaches the screen as clearAmountFieldFocus, so the amount field loses focus
        // while the picker is open.
        datePickerEvent.emitEvent()
    }

    /**
     * The picker supplies only a date, so the time defaults to the current time of day.
     */
    fun onTargetDateSelected(date: LocalDate, time: LocalTime = LocalTime.now()) {
        // Closes the picker sheet before the new date is stored.
        clearDateError()
        val newDate = date.atTime(time)
        targetDateFlow.value = newDate
        // The date is copied into the shared saved state, and the form is refreshed so the weekly
        // savings use the new date.
        flowModel.targetDate = newDate
        refreshFormState()
    }

    fun onBackClicked() {
        // The back action always logs a cancel, whatever the toolbar style.
        trackCancelClicked()
        cancelEvent.emitEvent()
    }

    fun onToolbarNavigationClicked() {
        // With AVATAR or BACK the screen is closed without a cancel event. Only CLOSE logs a
        // cancel before closing.
        when (toolbarNavigationIconStyle) {
            ToolbarNavigationIconStyle.AVATAR,
            ToolbarNavigationIconStyle.BACK,
            -> closeEvent.emitEvent()

            ToolbarNavigationIconStyle.CLOSE -> {
                trackCancelClicked()
                closeEvent.emitEvent()
            }
        }
    }

    fun dismissGoalTermError() {
        // The date sheet is replaced with the tooltip state, not cleared.
        dateErrorFlow.value = DatePickerUiState.TargetDateTooltip
    }

    /**
     * The weekly amount is spread from now to the target date, even when editing an existing goal.
     */
    private fun computeTargetAmount() {
        val date = targetDateFlow.value
        val amount = amountFlow.value.toFloatOrNull()
        // If either input is missing or does not parse, the result is null, and
        // updateSubmitEnabled treats that as an incomplete form.
        targetAmountFlow.value = if (date != null && amount != null) {
            ContributionAmountCalculator.calculateWeeklyContribution(
                createdDateTime = LocalDateTime.now(),
                targetDateTime = date,
                targetAmount = Money(amount),
            )
        } else {
            null
        }
    }

    private fun updateSubmitEnabled() {
        // The create flow needs only a computed weekly amount. The edit flow also needs a
        // non-blank name, and uniqueness is checked later in validateAndSubmit.
        submitEnabledFlow.value = when (flowVariant) {
            is CreateEditGoalVariant.CreateVariant -> targetAmountFlow.value != null
            is CreateEditGoalVariant.EditVariant ->
                targetAmountFlow.value != null && nameFlow.value.isNotBlank()
        }
    }

    /**
     * The order matters, because updateSubmitEnabled reads the targetAmountFlow value that
     * computeTargetAmount has just written.
     */
    private fun refreshFormState() {
        computeTargetAmount()
        updateSubmitEnabled()
    }

    /**
     * Called while screenState is built, and sets isToolbarCancelButtonVisible to true for AVATAR
     * and BACK only.
     */
    private fun showsBackIcon() =
        when (toolbarNavigationIconStyle) {
            ToolbarNavigationIconStyle.AVATAR,
            ToolbarNavigationIconStyle.BACK,
            -> true

            ToolbarNavigationIconStyle.CLOSE -> false
        }
}
