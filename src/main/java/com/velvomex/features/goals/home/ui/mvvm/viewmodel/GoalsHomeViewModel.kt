/*
 * Drives a goals home screen. It loads goals from GoalRepository into a nullable screen state,
 * derives toolbar buttons from that state, and merges all of its state and one-shot event flows
 * into a single GoalsHomeUiState stream. Loading runs at construction, on retry, and on resume
 * when nothing is loaded; a progress model is shown while the repository call runs, and the Either
 * result is mapped to Error, Empty or Goals. User actions log product events and then emit an
 * event or set a pending bottom sheet. A screen-viewed event is logged at most once per collection
 * of the UI flow, and only once a screen state exists.
 */
package com.velvomex.features.goals.home.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.ai.chat.util.analytics.AiChatExperimentEventFactory
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeBottomSheet
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeEvent
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeOrigin
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeSavedState
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeScreenState
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeToolbarButton
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeUiState
import com.velvomex.features.goals.shared.model.goals.goal.Goal2
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus
import com.velvomex.features.goals.shared.repo.domain.repository.GoalRepository
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.GoalCreateStartClickedProperties
import com.velvomex.product.v1.GoalDetailsClickedProperties
import com.velvomex.product.v1.GoalsHomeViewedProperties
import com.velvomex.product.v1.GoalsInfoClickedProperties
import com.velvomex.product.v1.goalCreateStartClickedEvent
import com.velvomex.product.v1.goalDetailsClicked
import com.velvomex.product.v1.goalsHomeViewed
import com.velvomex.product.v1.goalsInfoClicked
import com.velvomex.repo.shared.error.GoalError
import com.velvomex.repo.shared.error.joinMessages
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class GoalsHomeViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val goalsRepository: GoalRepository,
    private val flowModel: GoalsHomeSavedState,
    aiChatExperiment: AiChatExperimentChecker,
    private val aiChatExperimentEventFactory: AiChatExperimentEventFactory,
) : ViewModel() {
    /**
     * Null means no load has finished yet. Toolbar buttons, analytics flow types and
     * refreshOnResume all branch on this value.
     */
    private val screenState = MutableStateFlow<GoalsHomeScreenState?>(null)
    /**
     * Recomputed from screenState by toolbarButtonsFor, so showErrors and showGoals must update
     * screenState before this flow.
     */
    private val toolbarButtons = MutableStateFlow<List<GoalsHomeToolbarButton>>(emptyList())

    /**
     * Holds the bottom sheet to show, either the goal limit sheet or the learn-more sheet, until
     * clearPendingAction resets it to null.
     */
    private val pendingAction = MutableStateFlow<GoalsHomeBottomSheet?>(null)
    private val createGoalEvent = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * Shared instance that loadGoals puts into progressState while a request runs.
     */
    private val loadingProgress = ProgressViewModel(
        parentViewGroupId = ImageResIds.secondResId,
    )
    private val navigateEvent = createEmptyStateFlow<GoalsHomeEvent>()
    private val goalsListEvent = createEmptyStateFlow<List<Goal2>>()
    private val goalSelectedEvent = createEmptyStateFlow<GoalId2>()
    private val screenViewedEvent = createEmptyStateFlow<String>()
    private val uiState = GoalsHomeUiState()
    /**
     * Read once at construction, so the toolbar buttons do not react if the experiment value
     * changes later.
     */
    private val aiChatEnabled = aiChatExperiment.isAiChatEnabled(INTERACTION_GOALS_HOME)
    /**
     * Shared by the onStart hook, the screenState hook and onCompletion. It stays false until a
     * view is actually logged, so a collection that starts before goals load still logs once they
     * arrive.
     */
    private val loggedScreenViewed: AtomicBoolean = AtomicBoolean(false)

    // The screen view is logged once per collection, as soon as a screen state is available.
    internal val uiFlow = combine(
        combine(
            progressState,
            screenState,
            toolbarButtons,
            pendingAction,
            navigateEvent,
            createGoalEvent,
            goalsListEvent,
            goalSelectedEvent,
            screenViewedEvent,
        ) {
            // The lambda ignores its arguments and reads each flow's current value. The UI field
            // names differ from the flow names; for example, showToast takes navigateEvent and
            // navigateToAiChat takes screenViewedEvent.
            uiState.copy(
                progressModel = progressState.value,
                contentState = screenState.value,
                toolbarButtons = toolbarButtons.value,
                bottomSheetState = pendingAction.value,
                alertModel = createGoalEvent.value,
                showToast = navigateEvent.value,
                navigateToCreateGoal = goalsListEvent.value,
                navigateToGoalDetails = goalSelectedEvent.value,
                navigateToAiChat = screenViewedEvent.value,
            )
        },
        screenState.onEach {
            // This second source exists only for its side effect; the outer combine discards its
            // value and keeps the built state.
            trackScreenViewedOnce()
        },
    ) { state, _ ->
        state
    }.onCompletion {
        // Resetting the flag when stateInWhileSubscribed stops the upstream lets the next
        // subscription log the view again.
        loggedScreenViewed.set(false)
    }.onStart {
        // If a state is already loaded when collection starts, this logs at once. If the state is
        // still null, nothing is logged and the flag stays false.
        trackScreenViewedOnce()
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState,
    )

    init {
        // Loading starts at construction, before any UI collects uiFlow.
        loadGoals()

        // Every emission from the archived-goals flow, whatever its value, raises a GoalDeleted
        // event. The collection lasts as long as viewModelScope.
        viewModelScope.launch {
            goalsRepository.observeArchivedGoals()
                .collect {
                    navigateEvent.emitValueEvent(GoalsHomeEvent.GoalDeleted)
                }
        }
    }

    /**
     * The flag takes the value of hasScreenState. A call with a null state logs nothing and leaves
     * the flag false; the first call after Goals or Error arrives sets it true, and later calls do
     * nothing. An Error state sets the flag but trackGoalsHomeViewed logs nothing for it.
     */
    private fun trackScreenViewedOnce() {
        if (!loggedScreenViewed.get()) {
            val hasScreenState = screenState.value != null
            if (hasScreenState) {
                trackGoalsHomeViewed()
            }
            loggedScreenViewed.set(hasScreenState)
        }
    }

    /**
     * Error offers at most AI chat, since creation needs a loaded list. Goals and Empty always
     * offer CreateGoal, preceded by AiChat when the experiment is on.
     */
    private fun toolbarButtonsFor(screenState: GoalsHomeScreenState?): List<GoalsHomeToolbarButton> =
        when (screenState) {
            null -> emptyList()
            is GoalsHomeScreenState.Error -> if (aiChatEnabled) {
                listOf(GoalsHomeToolbarButton.AiChat)
            } else {
                emptyList()
            }

            is GoalsHomeScreenState.Goals, GoalsHomeScreenState.Empty -> if (aiChatEnabled) {
                listOf(GoalsHomeToolbarButton.AiChat, GoalsHomeToolbarButton.CreateGoal)
            } else {
                listOf(GoalsHomeToolbarButton.CreateGoal)
            }
        }

    /**
     * The create-start click is logged first. With MAX_GOALS at 10, a list of 10 goals opens the
     * limit sheet and a list of 9 is emitted. Empty emits an empty list. Null or Error only
     * reaches the tracking call, which returns early for those states.
     */
    private fun emitGoals() {
        trackCreateStartClicked()
        when (val currentState = screenState.value) {
            null, is GoalsHomeScreenState.Error -> {
                // No-op
            }

            is GoalsHomeScreenState.Empty -> goalsListEvent.emitValueEvent(emptyList())
            is GoalsHomeScreenState.Goals -> {
                if (currentState.goals.size >= MAX_GOALS) {
                    pendingAction.update { GoalsHomeBottomSheet.GoalLimitBottomSheet }
                } else {
                    goalsListEvent.emitValueEvent(currentState.goals)
                }
            }
        }
    }

    fun loadGoals() {
        viewModelScope.launch {
            // Progress is shown before the suspend call and cleared in finally, so it also
            // disappears if the call throws or is cancelled. In that case handleGoalsResponse is
            // skipped.
            progressState.value = loadingProgress
            val goals: Either<List<GoalError>, List<Goal2>> = try {
                // The Either returned by updateGoalStatus, called with ACTIVE and 10, is used as
                // the goal list.
                goalsRepository.updateGoalStatus(GoalStatus.ACTIVE, 10)
            } finally {
                progressState.value = null
            }
            handleGoalsResponse(goals)
        }
    }

    /**
     * Returns without logging when the state is null or Error.
     */
    fun trackCreateStartClicked() {
        val flowType = when (screenState.value) {
            is GoalsHomeScreenState.Goals -> GoalCreateStartClickedProperties.FlowType.GOALS_STATE_ENGAGED
            GoalsHomeScreenState.Empty -> GoalCreateStartClickedProperties.FlowType.GOALS_STATE_ZERO
            else -> null
        } ?: return

        val goalCreateStartClicked = Events.goalCreateStartClickedEvent(
            flowType = flowType,
            origin = GoalCreateStartClickedProperties.Origin.GOALS,
            screen = GoalCreateStartClickedProperties.Screen.GOALS_HOME,
        )
        // Each product event is sent to both Segment and Mixpanel.
        segmentLogger.trackEvent(goalCreateStartClicked)
        mixpanelLogger.trackProductEvent(goalCreateStartClicked)
    }

    /**
     * The flow type is fixed as engaged, whatever the current state.
     */
    fun trackGoalDetailsClicked() {
        val goalDetailsClicked = Events.goalDetailsClicked(
            flowType = GoalDetailsClickedProperties.FlowType.GOALS_STATE_ENGAGED,
            origin = GoalDetailsClickedProperties.Origin.GOALS,
            screen = GoalDetailsClickedProperties.Screen.GOALS_HOME,
        )
        segmentLogger.trackEvent(goalDetailsClicked)
        mixpanelLogger.trackProductEvent(goalDetailsClicked)
    }

    /**
     * The flow type is fixed as zero, whatever the current state.
     */
    fun trackGoalsInfoClicked() {
        val goalsInfoClicked = Events.goalsInfoClicked(
            flowType = GoalsInfoClickedProperties.FlowType.GOALS_STATE_ZERO,
            origin = GoalsInfoClickedProperties.Origin.GOALS,
            screen = GoalsInfoClickedProperties.Screen.GOALS_HOME,
        )
        segmentLogger.trackEvent(goalsInfoClicked)
        mixpanelLogger.trackProductEvent(goalsInfoClicked)
    }

    /**
     * Nothing is logged for a null or Error state. The origin is mapped one-to-one from the saved
     * flow model.
     */
    fun trackGoalsHomeViewed() {
        val flowType = when (screenState.value) {
            is GoalsHomeScreenState.Goals -> GoalsHomeViewedProperties.FlowType.GOALS_STATE_ENGAGED
            GoalsHomeScreenState.Empty -> GoalsHomeViewedProperties.FlowType.GOALS_STATE_ZERO
            else -> null
        } ?: return

        val origin = when (flowModel.origin) {
            GoalsHomeOrigin.HOME -> GoalsHomeViewedProperties.Origin.HOME
            GoalsHomeOrigin.RAIL -> GoalsHomeViewedProperties.Origin.RAIL
        }

        val goalsHomeViewed = Events.goalsHomeViewed(
            flowType = flowType,
            origin = origin,
        )
        segmentLogger.trackEvent(goalsHomeViewed)
        mixpanelLogger.trackProductEvent(goalsHomeViewed)
    }

    fun clearPendingAction() {
        pendingAction.update { null }
    }

    fun handleGoalsResponse(goals: Either<List<GoalError>, List<Goal2>>) {
        when (goals) {
            is Either.Left -> showErrors(goals.value)
            is Either.Right -> showGoals(goals.value)
        }
    }

    fun showErrors(errors: List<GoalError>) {
        // All error messages are joined into one Error state, replacing any loaded goals.
        screenState.update { GoalsHomeScreenState.Error(errors.joinMessages()) }
        toolbarButtons.update { toolbarButtonsFor(screenState.value) }
    }

    fun showGoals(goals: List<Goal2>) {
        // An empty success becomes Empty rather than a Goals state with no items.
        if (goals.isEmpty()) {
            screenState.update { GoalsHomeScreenState.Empty }
        } else {
            screenState.update { GoalsHomeScreenState.Goals(goals) }
        }
        toolbarButtons.update { toolbarButtonsFor(screenState.value) }
    }

    /**
     * Only the goal's id is passed on as the selection event.
     */
    fun onGoalClicked(goal: Goal2) {
        trackGoalDetailsClicked()
        goalSelectedEvent.emitValueEvent(goal.id)
    }

    /**
     * Logs a goals-info click and opens the learn-more sheet. Starting creation goes through
     * emitGoals, via onViewAllClicked or refreshOnResume.
     */
    fun onCreateGoalClicked() {
        trackGoalsInfoClicked()
        pendingAction.update { GoalsHomeBottomSheet.LearnMoreBottomSheet }
    }

    /**
     * Loaded states re-run emitGoals, which logs a create start and may emit the list or open the
     * limit sheet. Null or Error triggers a fresh load.
     */
    fun refreshOnResume() {
        when (screenState.value) {
            is GoalsHomeScreenState.Goals, GoalsHomeScreenState.Empty -> emitGoals()
            else -> loadGoals()
        }
    }

    /**
     * Logs the chat entry with the interaction key, then emits the same key, which the UI receives
     * as navigateToAiChat.
     */
    fun onAiChatClicked() {
        mixpanelLogger.trackAnalyticsEvent(
            aiChatExperimentEventFactory.createChatEntryEvent(INTERACTION_GOALS_HOME),
        )
        screenViewedEvent.emitValueEvent(INTERACTION_GOALS_HOME)
    }

    fun onViewAllClicked() {
        emitGoals()
    }

    fun onRetryClicked() {
        loadGoals()
    }

    companion object {
        /**
         * Compared with >=, so reaching exactly this count already triggers the limit sheet.
         */
        private const val MAX_GOALS = 10
        private const val INTERACTION_GOALS_HOME = "goals home"
    }
}
