/*
 * Loads one goal through GoalsRepository, turns it into a header model for the screen and exposes
 * everything the screen needs as a single uiState flow. Loading starts from init: getGoalDetails
 * shows an overlay progress, fetches by the saved goal id, then handleGoalDetailsResponse sends
 * the result to onGoalDetailsLoaded or to an error alert. User actions either change sheetState or
 * push a one-off value into one of the event flows. uiState combines every state and event flow
 * and copies their current values into the base viewState. The raw Goal is also kept in
 * goalDetails so that the edit action can hand it on.
 */
package com.velvomex.features.financialplans.goaldetails.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.android.navigation.event.newEventFlow
import com.velvomex.android.navigation.event.newStateFlow
import com.velvomex.android.navigation.event.emitValueEvent as sendEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.features.financialplans.goaldetails.ui.factory.AccountCardItemFactory
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.GoalDetailsHeader
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.GoalDetailsSheet
import com.velvomex.features.financialplans.goaldetails.ui.mvvm.model.GoalDetailsUiState
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalTerm
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.features.financialplans.shared.model.goals.security.GoalSecurity
import com.velvomex.features.financialplans.shared.model.goals.security.SecurityId
import com.velvomex.features.financialplans.shared.repo.domain.repository.GoalsRepository
import com.velvomex.features.financialplans.shared.utils.DateRangeCalculator
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.InAppWarningOrError
import com.velvomex.repo.shared.factory.InAppErrorFactory
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed as toStateFlow
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.savedstate.savedStateDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class GoalDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val alertModelFactory: AlertModelFactory,
    private val goalsRepository: GoalsRepository,
    private val accountCardItemFactory: AccountCardItemFactory,
    private val inAppErrorFactory: InAppErrorFactory
) : ViewModel() {

    /**
     * Raw goal from the last successful load, null until then; onEditGoalClick checks it, while
     * goalDetailsState holds only the derived header.
     */
    private var goalDetails: Goal? = null

    /**
     * Read from SavedStateHandle on each access, so every fetch, retries included, uses the id
     * stored under "GOAL_ID".
     */
    private val goalId by savedStateDelegate<GoalId>(savedStateHandle, "GOAL_ID")

    private val toolbarNavigationIconStyle by savedStateDelegate<ToolbarNavigationIconStyle>(
        savedStateHandle,
        "TOOLBAR_NAVIGATION_ICON_STYLE"
    )

    private val goalDetailsState = MutableStateFlow<GoalDetailsHeader?>(null)
    private val sheetState = MutableStateFlow<GoalDetailsSheet?>(null)
    private val alertEvents = newEventFlow<AlertModel>()
    private val progressState = newStateFlow<ProgressState?>(null)
    private val navigateBackEvents = newEventFlow<Unit>()
    private val editGoalEvents = newEventFlow<Goal>()
    private val sellSecurityEvents = newEventFlow<SecurityId>()
    private val viewSecurityEvents = newEventFlow<SecurityId>()
    private val learnMoreEvents = newEventFlow<Unit>()
    private val tipEvents = newEventFlow<Unit>()
    private val retryEvents = newEventFlow<Unit>()
    private val backEvents = newEventFlow<Unit>()

    /**
     * Built once at construction with the saved toolbar style; uiState copies it and also uses it
     * as the initial value.
     */
    private val viewState = GoalDetailsUiState(
        toolbarNavigationIconStyle = toolbarNavigationIconStyle
    )

    private fun isCustomGoal(goal: Goal) = goal.type == GoalType.CUSTOM

    private fun isShortTerm(goal: Goal) = goal.term == GoalTerm.SHORT

    /**
     * Converts a goal into the header shown on screen; the target date is turned into a LocalDate
     * once and used both as endDate and as the end of the computed date range.
     */
    private fun Goal.toDetailsModel(): GoalDetailsHeader {
        val endDate = target.date.toLocalDate()
        return GoalDetailsHeader(
            goalName = name,
            term = term,
            accountCards = accountCardItemFactory.createAccountCards(this),
            isCustomGoal = isCustomGoal(this),
            isShortTerm = isShortTerm(this),
            targetAmount = target.amount,
            endDate = endDate,
            dateRange = DateRangeCalculator.calculate(
                startDate = startDate.toLocalDate(),
                endDate = endDate,
                target = target.amount
            )
        )
    }

    /**
     * Builds a retry alert from one error made by inAppErrorFactory, not from repository errors,
     * and emits it on alertEvents.
     */
    private fun showAlert(onRetry: () -> Unit, onDismiss: () -> Unit) {
        val alert = alertModelFactory.makeErrorWithRetryAlert(
            errors = listOf(inAppErrorFactory.createError()),
            retryAction = onRetry,
            dismissAction = onDismiss
        )
        sendEvent(alertEvents, alert)
    }

    internal fun getGoalDetails() {
        viewModelScope.launch {
            // The overlay is set before the call and cleared in finally, so it goes away even when
            // fetchGoalDetails throws; in that case the exception still propagates and no response
            // is handled.
            progressState.value = ProgressState(style = ProgressStyle.OVERLAY)
            val response = try {
                goalsRepository.fetchGoalDetails(goalId)
            } finally {
                progressState.value = null
            }
            handleGoalDetailsResponse(response)
        }
    }

    fun trackScreenView() {
        mixpanelLogger.trackEvent(event = MixpanelEvent("", emptyMap()))
    }

    /**
     * Picks the info sheet that matches the loaded goal's term; before a goal is loaded the header
     * is null and the sheet state stays as it is.
     */
    fun updateSheetForTerm() {
        when (goalDetailsState.value?.term) {
            GoalTerm.SHORT -> sheetState.value = GoalDetailsSheet.ShortTermSheet
            GoalTerm.LONG -> sheetState.value = GoalDetailsSheet.LongTermSheet
            else -> {}
        }
    }

    /**
     * Sets the sheet to null, the same as hideSheet; resetSheetState sets DismissedSheet instead.
     */
    fun clearSheet() {
        sheetState.value = null
    }

    fun hideSheet() {
        sheetState.value = null
    }

    /**
     * Closes any open sheet first. Without a loaded goal it shows a generic error alert whose
     * retry reloads the goal and whose dismiss does nothing; otherwise the loaded goal is emitted
     * for editing.
     */
    fun onEditGoalClick() {
        sheetState.value = null
        val goal = goalDetails
        if (goal == null) {
            showAlert(
                onRetry = { getGoalDetails() },
                onDismiss = {}
            )
        } else {
            sendEvent(editGoalEvents, goal)
        }
    }

    fun handleGoalDetailsResponse(
        response: Either<List<InAppWarningOrError>, Goal>
    ) {
        // Right carries the loaded goal and Left carries the repository's list of warnings or
        // errors.
        when (response) {
            is Either.Right -> onGoalDetailsLoaded(response.value)
            is Either.Left -> onGetGoalDetailsResponseFailure(response.value)
        }
    }

    /**
     * Overload with no arguments, used as the dismiss action of the failure alert so that closing
     * it navigates back.
     */
    internal fun onGetGoalDetailsResponseFailure() {
        triggerEvent(navigateBackEvents)
    }

    fun onGetGoalDetailsResponseFailure(
        errors: List<InAppWarningOrError>
    ) {
        // Unlike showAlert, this alert shows the repository's own errors; retry fetches again and
        // dismiss leaves the screen.
        val alert = alertModelFactory.makeErrorWithRetryAlert(
            errors = errors,
            retryAction = { getGoalDetails() },
            dismissAction = { onGetGoalDetailsResponseFailure() }
        )
        sendEvent(alertEvents, alert)
    }

    /**
     * Stores the raw goal before publishing the header, so an edit click that follows the new
     * header always finds a goal.
     */
    fun onGoalDetailsLoaded(goalDetails: Goal) {
        this.goalDetails = goalDetails
        goalDetailsState.value = goalDetails.toDetailsModel()
    }

    fun resetSheetState() {
        sheetState.value = GoalDetailsSheet.DismissedSheet
    }

    fun onLearnMoreClick() {
        triggerEvent(learnMoreEvents)
    }

    fun onTipClick() {
        triggerEvent(tipEvents)
    }

    /**
     * The info action uses the same event as learn more, so both lead to the same destination.
     */
    fun onInfoClick() {
        triggerEvent(learnMoreEvents)
    }

    fun onViewSecurityClick(security: GoalSecurity) {
        sendEvent(viewSecurityEvents, security.securityId)
    }

    fun onSellSecurityClick(security: GoalSecurity) {
        sendEvent(sellSecurityEvents, security.securityId)
    }

    fun onRetryClick() {
        triggerEvent(retryEvents)
    }

    fun onBackClick() {
        triggerEvent(backEvents)
    }

    /**
     * The lambda ignores its combined arguments and reads each source's current value, emitting a
     * fresh copy of viewState whenever any of the twelve flows emits. Collection runs in
     * viewModelScope while subscribed, starting from viewState.
     */
    val uiState =
        combine(
            goalDetailsState,
            sheetState,
            progressState,
            alertEvents,
            navigateBackEvents,
            editGoalEvents,
            sellSecurityEvents,
            viewSecurityEvents,
            learnMoreEvents,
            tipEvents,
            retryEvents,
            backEvents
        ) {
            viewState.copy(
                goalDetailsHeader = goalDetailsState.value,
                sheetState = sheetState.value,
                progressState = progressState.value,
                alertEvents = alertEvents.value,
                navigateBack = navigateBackEvents.value,
                editGoalState = editGoalEvents.value,
                sellSecurityState = sellSecurityEvents.value,
                viewSecurityState = viewSecurityEvents.value,
                learnMoreState = learnMoreEvents.value,
                tipState = tipEvents.value,
                retryState = retryEvents.value,
                backState = backEvents.value
            )
        }.toStateFlow(
            coroutineScope = viewModelScope,
            initialValue = viewState
        )

    /**
     * This block comes after every property, so the flows and uiState exist before the first fetch
     * writes to them, since Kotlin runs initializers in declaration order.
     */
    init {
        trackScreenView()
        getGoalDetails()
    }
}
