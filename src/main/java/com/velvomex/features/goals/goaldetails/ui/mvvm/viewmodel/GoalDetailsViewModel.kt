/*
 * Drives the goal details screen: it loads one goal by the id held in saved state, maps it into a
 * content model, and exposes everything the screen draws or reacts to as a single StateFlow of
 * GoalDetailsUiState. Click handlers either write the bottom-sheet and dialog flows directly or
 * push navigation and alert values into their own flows. Any change in any of the sixteen source
 * flows rebuilds the whole UI state as a copy of initialState. The loaded domain object is kept in
 * goalDetails, and the analytics methods read it, so taps made before loading finishes log
 * nothing. A screen-viewed event is sent once per collection of uiStateFlow, as soon as details
 * are loaded.
 */
package com.velvomex.features.goals.goaldetails.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker as AiChatExperiment
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.goals.goaldetails.model.GoalDetailsOrigin
import com.velvomex.features.goals.goaldetails.ui.factory.GoalDetailsItemsFactory
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.EditGoalInteractionSource
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsContentState
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsDialog
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsUpdate as GoalDetailsEvent
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsOriginSavedState
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsSideEffect
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsToolbarButton
import com.velvomex.features.goals.goaldetails.ui.mvvm.model.GoalDetailsUiState
import com.velvomex.features.goals.shared.model.goals.account.AccountType
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2 as GoalDetails
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.features.goals.shared.model.goals.goal.GoalTerm
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.features.goals.shared.model.goals.security.Security2 as Security
import com.velvomex.features.goals.shared.model.goals.security.SecurityId2
import com.velvomex.features.goals.shared.repo.domain.repository.GoalRepository
import com.velvomex.features.goals.shared.utils.ContributionAmountCalculator
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.AccountSetupClickedProperties
import com.velvomex.product.v1.DiversificationAnalysisClickedProperties
import com.velvomex.product.v1.GoalDetailDeleteClickedProperties
import com.velvomex.product.v1.GoalDetailDeleteOptionClickedProperties
import com.velvomex.product.v1.GoalDetailEditClickedProperties
import com.velvomex.product.v1.GoalDetailsViewedProperties
import com.velvomex.product.v1.MoneyMovementClickedProperties
import com.velvomex.product.v1.OtherAccountsInfoClickedProperties
import com.velvomex.product.v1.SecurityDetailsClickedProperties
import com.velvomex.product.v1.accountSetupClicked
import com.velvomex.product.v1.diversificationAnalysisClicked
import com.velvomex.product.v1.goalDetailDeleteClicked
import com.velvomex.product.v1.goalDetailDeleteOptionClicked
import com.velvomex.product.v1.goalDetailEditClicked
import com.velvomex.product.v1.goalDetailsViewed
import com.velvomex.product.v1.moneyMovementClicked
import com.velvomex.product.v1.otherAccountsInfoClicked
import com.velvomex.product.v1.securityDetailsClicked
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.factory.ErrorFactory
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert as withProgressAndAlertFlows
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Takes the goal id and the toolbar icon style from the SavedStateHandle and the screen origin
 * from flowModel. aiChatExperiment is consulted only once, while initialState is built, so it is
 * not kept as a field.
 */
internal class GoalDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val flowModel: GoalDetailsOriginSavedState,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val alertModelFactory: AlertModelFactory,
    private val goalsRepository: GoalRepository,
    private val accountCardItemFactory: GoalDetailsItemsFactory,
    private val inAppErrorFactory: ErrorFactory,
    aiChatExperiment: AiChatExperiment,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory,
) : ViewModel() {
    /* -------------------- State management -------------------- */
    private var goalDetails: GoalDetails? = null

    /**
     * Read through the savedState delegate under the GOAL_ID key. It picks which goal is loaded,
     * which repository updates are reacted to and which goal is deleted.
     */
    private val goalId: GoalId by savedStateHandle.savedState("GOAL_ID")
    /**
     * Read when initialState is built, and every rebuilt UI state copies it from there.
     */
    private val toolbarNavigationIconStyle: ToolbarNavigationIconStyle by savedStateHandle.savedState(
        "TOOLBAR_NAVIGATION_ICON_STYLE",
    )

    /**
     * Mapped content of the loaded goal, null until the first successful load.
     * onOtherAccountsInfoClick and logScreenViewed both treat null as not loaded. The raw domain
     * object lives in goalDetails and is assigned just before this in onGoalDetailsLoaded.
     */
    private val detailsState = MutableStateFlow<GoalDetailsContentState?>(null)
    /**
     * Which bottom sheet is open, with null for none. The options menu, tooltip, edit and delete
     * handlers all write it directly.
     */
    private val bottomSheetState = MutableStateFlow<GoalDetailsSideEffect?>(null)
    /**
     * Non-null while the delete confirmation dialog is showing. It is cleared by
     * dismissDeleteConfirmation or after a successful delete.
     */
    private val deleteConfirmationState = MutableStateFlow<GoalDetailsDialog?>(null)

    /* -------------------- Event management -------------------- */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    /**
     * Non-null while a progress overlay should show. getGoalDetails sets and clears it itself,
     * while deleteGoal hands it to withProgressAndAlertFlows.
     */
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * Emitted when the user cancels the load-error alert, and surfaces as navigateBack.
     */
    private val loadErrorEvents = createEmptyStateFlow<Unit>()
    /**
     * Carries ORIGIN_SCREEN as the value handed to navigateToAiChat.
     */
    private val aiChatEvents = createEmptyStateFlow<String>()
    /**
     * Carries the loaded GoalDetails to the edit screen, and is only emitted once goalDetails is
     * non-null.
     */
    private val editGoalEvents = createEmptyStateFlow<GoalDetails>()
    /**
     * Carries the tapped security's id to navigateToSecurity. moneyMovementEvents carries the same
     * kind of id to navigateToSecurityAutoStash.
     */
    private val securityDetailsEvents = createEmptyStateFlow<SecurityId2>()
    private val moneyMovementEvents = createEmptyStateFlow<SecurityId2>()
    /**
     * Emitted by both onDiversificationClick and onDiversificationNavigate. Only the click variant
     * logs analytics.
     */
    private val diversificationEvents = createEmptyStateFlow<Unit>()
    private val personalBrokerageEvents = createEmptyStateFlow<Unit>()
    /**
     * Maps to navigateToSmartPortfolioAutoStash. personalBrokerageEvents and roboBrokerageEvents
     * map to the two portfolio setup navigations.
     */
    private val transferEvents = createEmptyStateFlow<Unit>()
    private val roboBrokerageEvents = createEmptyStateFlow<Unit>()
    /**
     * Emitted only when deleteGoal gets a non-null result, and mapped to deleteGoalComplete.
     */
    private val goalDeletedEvents = createEmptyStateFlow<Unit>()
    /**
     * Fed by the observeGoals collector in init and shown as showToast.
     */
    private val goalUpdatedEvents = createEmptyStateFlow<GoalDetailsEvent>()

    /**
     * Built once at construction. With the AI chat experiment enabled for ORIGIN_SCREEN the
     * toolbar gets [AiChat, OptionsMenu], otherwise only [OptionsMenu]. Every UI state emitted
     * later is a copy of this value, so the toolbar buttons and icon style stay as chosen here.
     */
    private val initialState = GoalDetailsUiState(
        toolbarNavigationIconStyle = toolbarNavigationIconStyle,
        toolbarButtons = if (aiChatExperiment.isAiChatEnabled(ORIGIN_SCREEN)) listOf(
            GoalDetailsToolbarButton.AiChat,
            GoalDetailsToolbarButton.OptionsMenu,
        ) else listOf(
            GoalDetailsToolbarButton.OptionsMenu,
        ),
    )

    /**
     * True once the screen-viewed event has been sent during the current collection.
     * logScreenViewed sets it and onCompletion resets it.
     */
    private val loggedScreenViewed = AtomicBoolean(false)

    /* -------------------- Exposed states -------------------- */
    val uiStateFlow: StateFlow<GoalDetailsUiState> = combine(
        detailsState,
        bottomSheetState,
        deleteConfirmationState,
        progressState,
        alertEvents,
        goalUpdatedEvents,
        loadErrorEvents,
        aiChatEvents,
        editGoalEvents,
        securityDetailsEvents,
        moneyMovementEvents,
        diversificationEvents,
        personalBrokerageEvents,
        transferEvents,
        roboBrokerageEvents,
        goalDeletedEvents,
    ) { _ ->
        // Every field is read from its own flow; the combined values only trigger the rebuild
        initialState.copy(
            contentState = detailsState.value,
            bottomSheetState = bottomSheetState.value,
            dialogState = deleteConfirmationState.value,
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            showToast = goalUpdatedEvents.value,
            navigateBack = loadErrorEvents.value,
            navigateToAiChat = aiChatEvents.value,
            navigateToEditGoal = editGoalEvents.value,
            navigateToSecurity = securityDetailsEvents.value,
            navigateToSecurityAutoStash = moneyMovementEvents.value,
            navigateToDiversificationAnalysis = diversificationEvents.value,
            navigateToPersonalPortfolioSetup = personalBrokerageEvents.value,
            navigateToSmartPortfolioAutoStash = transferEvents.value,
            navigateToSmartPortfolioSetup = roboBrokerageEvents.value,
            deleteGoalComplete = goalDeletedEvents.value,
        )
    }.combine(detailsState.onEach { logScreenViewed() }) { uiState, _ ->
        uiState
    }.onCompletion {
        // Resetting the flag when collection ends lets a later collection send the screen-viewed
        // event again.
        loggedScreenViewed.set(false)
    }.onStart {
        // Logs at the start of collection if details are already loaded, while the
        // detailsState.onEach branch above logs when a load completes later. The flag keeps these
        // two paths from logging the same view twice.
        logScreenViewed()
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = initialState,
    )

    /**
     * Starts the first load at once and, for the ViewModel's lifetime, listens for repository
     * changes to this goal.
     */
    init {
        getGoalDetails()
        viewModelScope.launch {
            // Each emitted value equal to goalId produces one GoalUpdated event, and values for
            // other goals are dropped. The details are not reloaded here.
            goalsRepository.observeGoals()
                .filter { it == goalId }
                .collect {
                    emitValueEvent(goalUpdatedEvents, GoalDetailsEvent.GoalUpdated)
                }
        }
    }

    /* -------------------- Click events -------------------- */
    fun onOtherAccountsInfoClick() {
        trackOtherAccountsInfoClick()
        // The term comes from the mapped content. Before the first load it is null and no tooltip
        // opens, although the tracking call above has already run and, without goalDetails, logged
        // nothing.
        when (detailsState.value?.goalTerm) {
            null -> Unit
            GoalTerm.SHORT -> bottomSheetState.value = GoalDetailsSideEffect.AccountsTooltipCustomGoalShortTerm
            GoalTerm.LONG -> bottomSheetState.value = GoalDetailsSideEffect.AccountsTooltipCustomGoalLongTerm
        }
    }

    fun onAiChatClick() {
        // Logs the chat entry event through trackAnalyticsEvent, with no Segment event, unlike the
        // other handlers, which call trackProductEvent and trackEvent.
        mixpanelLogger.trackAnalyticsEvent(aiChatExperimentEventFactory.createChatEntryEvent(ORIGIN_SCREEN))
        emitValueEvent(aiChatEvents, ORIGIN_SCREEN)
    }

    fun onOptionsMenuClick() {
        // Opens the options sheet. The delete and edit handlers close it again by setting the
        // state to null.
        bottomSheetState.value = GoalDetailsSideEffect.GoalActions
    }

    fun dismissBottomSheet() {
        bottomSheetState.value = null
    }

    fun onDiversificationClick() {
        trackDiversificationAnalysisView()
        emitEvent(diversificationEvents)
    }

    /**
     * Same navigation as onDiversificationClick, without the analytics event.
     */
    fun onDiversificationNavigate() {
        emitEvent(diversificationEvents)
    }

    fun onPersonalBrokerageSetupClick() {
        // The account type chooses the management type that trackAccountSetup logs:
        // PERSONAL_BROKERAGE is logged as SELF_DIRECTED.
        trackAccountSetup(AccountType.PERSONAL_BROKERAGE)
        emitEvent(personalBrokerageEvents)
    }

    fun onSecurityMoneyMovementClick(security: Security) {
        trackMoneyMovementSecurityClick(security)
        emitValueEvent(moneyMovementEvents, security.id)
    }

    fun onSecuritySelected(security: Security) {
        trackSecurityDetailsClick(security)
        // Only the security's id goes to navigation. Its ticker symbol is what
        // trackSecurityDetailsClick logs.
        emitValueEvent(securityDetailsEvents, security.id)
    }

    fun onTransferClick() {
        trackMoneyMovementClick()
        emitEvent(transferEvents)
    }

    fun onRoboSetupClick() {
        trackAccountSetup(AccountType.ROBO_PERSONAL_BROKERAGE)
        emitEvent(roboBrokerageEvents)
    }

    /**
     * Re-runs the full load, progress overlay included. detailsState keeps its previous value
     * unless the new load succeeds.
     */
    fun onRetryGoalDetails() {
        getGoalDetails()
    }

    fun onDeleteGoalClick() {
        trackDeleteGoalClick()
        // Closes the options sheet and shows the confirmation dialog in its place.
        bottomSheetState.value = null
        deleteConfirmationState.value = GoalDetailsDialog.DeleteGoalConfirmation
    }

    fun onDeleteYes() {
        // Logs YES_DELETE before the request starts. The dialog stays up until deleteGoal clears
        // it.
        trackDeleteConfirmClick()
        deleteGoal()
    }

    fun onDeleteNo() {
        // Only logs NO_RETURN. Closing the dialog is done by dismissDeleteConfirmation.
        trackDeleteCancelClick()
    }

    fun onEditGoalClick(interactionSource: EditGoalInteractionSource) {
        trackEditGoalClick(interactionSource)
        bottomSheetState.value = null
        // Copied into a local so that the null check and the emitted value use the same read of
        // the var.
        val currentGoal = goalDetails
        if (currentGoal == null) {
            // With no goal loaded the edit screen cannot be opened, so a generic retry alert built
            // from inAppErrorFactory is shown. Retry reloads the details, and cancel does nothing,
            // leaving the user on this screen.
            showRetryAlert(
                onRetry = { getGoalDetails() },
                onCancel = {},
            )
            return
        }
        emitValueEvent(editGoalEvents, currentGoal)
    }

    fun dismissDeleteConfirmation() {
        deleteConfirmationState.value = null
    }

    fun deleteGoal() {
        viewModelScope.launch {
            // The helper gets the progress and alert flows plus two callbacks, the second being
            // dismissDeleteConfirmation. The block turns each repository error into its message
            // before returning. On a null result nothing more happens here.
            withProgressAndAlertFlows(
                progressState,
                alertEvents,
                {},
                ::dismissDeleteConfirmation,
            ) {
                goalsRepository.deleteGoal(
                    goalId = goalId,
                ).mapLeft { errors -> errors.map { it.message } }
            }?.let {
                // After a successful delete the dialog is cleared before deleteGoalComplete is
                // emitted.
                deleteConfirmationState.value = null
                emitEvent(goalDeletedEvents)
            }
        }
    }

    internal fun getGoalDetails() {
        viewModelScope.launch {
            // Cleared in finally, so the overlay goes away even if the repository call throws. The
            // exception still leaves the coroutine, and handleGetGoalDetailsResponse is then
            // skipped.
            progressState.value = ProgressViewModel(progressStyle = ProgressStyle.TRANSLUCENT_WHITE)
            val response = try {
                // The goal is fetched through goalsRepository.saveGoal with this goal's id. Its
                // Either result is handled only after the overlay has been cleared.
                goalsRepository.saveGoal(
                    goalId = goalId,
                )
            } finally {
                progressState.value = null
            }
            handleGetGoalDetailsResponse(response)
        }
    }

    fun handleGetGoalDetailsResponse(
        response: Either<List<ErrorDetail>, GoalDetails>,
    ) {
        // Right carries the loaded goal. Left carries a list of ErrorDetail that becomes a retry
        // alert.
        when (response) {
            is Either.Right -> onGoalDetailsLoaded(response.value)
            is Either.Left -> showErrors(response.value)
        }
    }

    fun onGoalDetailsLoaded(goalDetails: GoalDetails) {
        // goalDetails is set first so that it is already non-null whenever a detailsState change
        // leads to logScreenViewed, where trackGoalDetailsViewed reads it.
        this.goalDetails = goalDetails
        detailsState.value = goalDetails.toUiModel()
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // Retry reloads the details. Cancel calls onGetGoalDetailsResponseFailure, which asks the
        // screen to navigate back.
        emitValueEvent(
            alertEvents,
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = { getGoalDetails() },
                cancelListener = ::onGetGoalDetailsResponseFailure,
            ),
        )
    }

    internal fun onGetGoalDetailsResponseFailure() {
        // The only place that emits loadErrorEvents. It is reached from the cancel button of the
        // load-error alert.
        emitEvent(loadErrorEvents)
    }

    private fun showRetryAlert(
        onRetry: () -> Unit,
        onCancel: () -> Unit,
    ) {
        // Wraps a single error from inAppErrorFactory in the same retry alert used for load
        // failures, but with callbacks supplied by the caller.
        emitValueEvent(
            alertEvents,
            alertModelFactory.errorsRetryAlert(
                errors = listOf(
                    inAppErrorFactory.createError(),
                ),
                retryListener = onRetry,
                cancelListener = onCancel,
            ),
        )
    }

    /* -------------------- UI mapping -------------------- */
    private fun isCustomGoal(goalDetails: GoalDetails): Boolean =
        goalDetails.type == GoalType.CUSTOM

    /**
     * Drives isRecommendationsTooltipVisible, while isCustomGoal above drives the accounts
     * tooltip.
     */
    private fun isShortTerm(goalDetails: GoalDetails): Boolean =
        goalDetails.term == GoalTerm.SHORT

    /**
     * An extension on the domain goal, so inside it this is the goal, while
     * accountCardItemFactory, isCustomGoal and isShortTerm come from the ViewModel. targetDate is
     * reduced to a LocalDate for display. The weekly savings figure is computed from the full
     * creation and target date-times and the target amount.
     */
    private fun GoalDetails.toUiModel() = GoalDetailsContentState(
        goalName = name,
        goalTerm = term,
        accountCardItems = accountCardItemFactory.buildItems(this),
        isAccountsTooltipVisible = isCustomGoal(this),
        isRecommendationsTooltipVisible = isShortTerm(this),
        targetAmount = target.amount,
        targetDate = target.date.toLocalDate(),
        recommendedWeeklySavings = ContributionAmountCalculator.calculateWeeklyContribution(
            createdDateTime = createdAt,
            targetDateTime = target.date,
            targetAmount = target.amount,
        ),
    )

    // Logs the screen view once per subscription, as soon as the goal details are loaded
    private fun logScreenViewed() {
        // Example: collection starts before loading, so onStart finds detailsState null and the
        // flag stays false. The load then sets detailsState, onEach calls in again, the event is
        // sent and the flag becomes true. Later detailsState changes log nothing until
        // onCompletion resets the flag.
        if (!loggedScreenViewed.get()) {
            val isLoaded = detailsState.value != null
            if (isLoaded) {
                trackGoalDetailsViewed()
            }
            loggedScreenViewed.set(isLoaded)
        }
    }

    /* -------------------- Analytics -------------------- */
    fun trackGoalDetailsViewed() {
        // Nothing is sent while goalDetails is null.
        goalDetails?.let {
            val event = Events.goalDetailsViewed(
                goalHorizon = when (it.term) {
                    GoalTerm.SHORT -> GoalDetailsViewedProperties.GoalHorizon.SHORT_TERM
                    GoalTerm.LONG -> GoalDetailsViewedProperties.GoalHorizon.LONG_TERM
                },
                goalId = it.id.uuid.toString(),
                goalName = it.name,
                goalTargetAmount = it.target.amount.value.toDouble(),
                goalTargetDate = it.target.date,
                goalType = GoalDetailsViewedProperties.GoalType.CUSTOM,
                origin = when (flowModel.origin) {
                    GoalDetailsOrigin.HOME -> GoalDetailsViewedProperties.Origin.HOME
                    GoalDetailsOrigin.GOALS -> GoalDetailsViewedProperties.Origin.GOALS
                },
            )
            // The same event object goes to both Segment and Mixpanel, and every tracking method
            // below follows this pattern.
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackAccountSetup(accountType: AccountType) {
        // Example: ROBO_PERSONAL_BROKERAGE gives ROBO. Any account type other than the two listed
        // returns before anything is logged.
        val managementType = when (accountType) {
            AccountType.PERSONAL_BROKERAGE -> AccountSetupClickedProperties.ManagementType.SELF_DIRECTED
            AccountType.ROBO_PERSONAL_BROKERAGE -> AccountSetupClickedProperties.ManagementType.ROBO
            else -> return
        }
        goalDetails?.let {
            val event = Events.accountSetupClicked(
                flowType = AccountSetupClickedProperties.FlowType.NEW,
                accountManagementType = managementType,
                origin = AccountSetupClickedProperties.Origin.GOALS,
                screen = when (it.term) {
                    GoalTerm.SHORT -> AccountSetupClickedProperties.Screen.SHORT_TERM_GOAL_DETAILS
                    GoalTerm.LONG -> AccountSetupClickedProperties.Screen.LONG_TERM_GOAL_DETAILS
                },
                targetAccountType = AccountSetupClickedProperties.AccountType.PERSONAL_BROKERAGE,
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackOtherAccountsInfoClick() {
        goalDetails?.let {
            // Sent from onOtherAccountsInfoClick before the tooltip opens.
            val event = Events.otherAccountsInfoClicked(
                goalHorizon = when (it.term) {
                    GoalTerm.SHORT -> OtherAccountsInfoClickedProperties.GoalHorizon.SHORT_TERM
                    GoalTerm.LONG -> OtherAccountsInfoClickedProperties.GoalHorizon.LONG_TERM
                },
                goalType = OtherAccountsInfoClickedProperties.GoalType.CUSTOM,
                origin = OtherAccountsInfoClickedProperties.Origin.GOALS,
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackDeleteGoalClick() {
        goalDetails?.let {
            // The origin is GOALS_MENU, the options sheet where the delete entry sits.
            val event = Events.goalDetailDeleteClicked(
                goalHorizon = when (it.term) {
                    GoalTerm.SHORT -> GoalDetailDeleteClickedProperties.GoalHorizon.SHORT_TERM
                    GoalTerm.LONG -> GoalDetailDeleteClickedProperties.GoalHorizon.LONG_TERM
                },
                goalType = GoalDetailDeleteClickedProperties.GoalType.CUSTOM,
                origin = GoalDetailDeleteClickedProperties.Origin.GOALS_MENU,
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    /**
     * Shared by the confirm and cancel trackers, which differ only in buttonClicked.
     */
    fun trackDeleteOptionClick(buttonClicked: GoalDetailDeleteOptionClickedProperties.ButtonClicked) {
        goalDetails?.let {
            val event = Events.goalDetailDeleteOptionClicked(
                buttonClicked = buttonClicked,
                goalHorizon = when (it.term) {
                    GoalTerm.SHORT -> GoalDetailDeleteOptionClickedProperties.GoalHorizon.SHORT_TERM
                    GoalTerm.LONG -> GoalDetailDeleteOptionClickedProperties.GoalHorizon.LONG_TERM
                },
                goalType = GoalDetailDeleteOptionClickedProperties.GoalType.CUSTOM,
                origin = GoalDetailDeleteOptionClickedProperties.Origin.GOALS_MENU,
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackDeleteConfirmClick() {
        trackDeleteOptionClick(GoalDetailDeleteOptionClickedProperties.ButtonClicked.YES_DELETE)
    }

    fun trackDeleteCancelClick() {
        trackDeleteOptionClick(GoalDetailDeleteOptionClickedProperties.ButtonClicked.NO_RETURN)
    }

    fun trackEditGoalClick(interactionSource: EditGoalInteractionSource) {
        goalDetails?.let {
            val event = Events.goalDetailEditClicked(
                goalHorizon = when (it.term) {
                    GoalTerm.SHORT -> GoalDetailEditClickedProperties.GoalHorizon.SHORT_TERM
                    GoalTerm.LONG -> GoalDetailEditClickedProperties.GoalHorizon.LONG_TERM
                },
                goalType = GoalDetailEditClickedProperties.GoalType.CUSTOM,
                origin = when (interactionSource) {
                    EditGoalInteractionSource.GoalTargetCard -> GoalDetailEditClickedProperties.Origin.PENCIL_ICON
                    EditGoalInteractionSource.OptionsMenuBottomSheet -> GoalDetailEditClickedProperties.Origin.GOALS_MENU
                },
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackDiversificationAnalysisView() {
        goalDetails?.let {
            // Logged only from onDiversificationClick, not from onDiversificationNavigate.
            val event = Events.diversificationAnalysisClicked(
                origin = DiversificationAnalysisClickedProperties.Origin.GOALS,
                screen = when (it.term) {
                    GoalTerm.SHORT -> DiversificationAnalysisClickedProperties.Screen.SHORT_TERM_GOAL_DETAILS
                    GoalTerm.LONG -> DiversificationAnalysisClickedProperties.Screen.LONG_TERM_GOAL_DETAILS
                },
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackMoneyMovementSecurityClick(security: Security) {
        goalDetails?.let {
            // Self-directed auto-invest money movement event, logged for a security row.
            // trackMoneyMovementClick below sends the same event with ROBO.
            val event = Events.moneyMovementClicked(
                destination = MoneyMovementClickedProperties.Destination.PERSONAL_BROKERAGE,
                destination_management_type = MoneyMovementClickedProperties.DestinationManagementType.SELF_DIRECTED,
                flow_type = MoneyMovementClickedProperties.FlowType.AUTO_INVEST_BUY_FLOW,
                frequency_type = MoneyMovementClickedProperties.FrequencyType.AUTO,
                origin = MoneyMovementClickedProperties.Origin.GOALS,
                screen = when (it.term) {
                    GoalTerm.SHORT -> MoneyMovementClickedProperties.Screen.SHORT_TERM_GOAL_DETAILS
                    GoalTerm.LONG -> MoneyMovementClickedProperties.Screen.LONG_TERM_GOAL_DETAILS
                },
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackSecurityDetailsClick(security: Security) {
        goalDetails?.let {
            // The only tracker that logs a value from its Security argument, the ticker symbol.
            val event = Events.securityDetailsClicked(
                origin = SecurityDetailsClickedProperties.Origin.GOALS,
                screen = when (it.term) {
                    GoalTerm.SHORT -> SecurityDetailsClickedProperties.Screen.SHORT_TERM_GOAL_DETAILS
                    GoalTerm.LONG -> SecurityDetailsClickedProperties.Screen.LONG_TERM_GOAL_DETAILS
                },
                tickerSymbol = security.tickerSymbol,
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    fun trackMoneyMovementClick() {
        goalDetails?.let {
            // Same event as trackMoneyMovementSecurityClick, except that the destination
            // management type is ROBO.
            val event = Events.moneyMovementClicked(
                destination = MoneyMovementClickedProperties.Destination.PERSONAL_BROKERAGE,
                destination_management_type = MoneyMovementClickedProperties.DestinationManagementType.ROBO,
                flow_type = MoneyMovementClickedProperties.FlowType.AUTO_INVEST_BUY_FLOW,
                frequency_type = MoneyMovementClickedProperties.FrequencyType.AUTO,
                origin = MoneyMovementClickedProperties.Origin.GOALS,
                screen = when (it.term) {
                    GoalTerm.SHORT -> MoneyMovementClickedProperties.Screen.SHORT_TERM_GOAL_DETAILS
                    GoalTerm.LONG -> MoneyMovementClickedProperties.Screen.LONG_TERM_GOAL_DETAILS
                },
            )
            segmentLogger.trackEvent(event)
            mixpanelLogger.trackProductEvent(event)
        }
    }

    companion object {
        /**
         * Used by the AI chat experiment check, in the chat entry event, and as the value emitted
         * for AI chat navigation.
         */
        private const val ORIGIN_SCREEN = "goal details"
    }
}
