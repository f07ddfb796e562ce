/*
 * Drives the financial plans home screen by loading up to ten active goals, tracking dialogs and
 * progress, and emitting navigation events. Private flows hold goals, dialog and progress state. A
 * combine over them rebuilds one HomeUiState through reduce, reading each flow's current value.
 * Loading runs once at construction, and retries or Continue clicks then either reload the goals
 * or pass them on.
 */
package com.velvomex.features.financialplans.home.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.android.navigation.event.createNavigationEvent
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitNavigationEvent
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.home.ui.mvvm.model.DialogState
import com.velvomex.features.financialplans.home.ui.mvvm.model.GoalsState
import com.velvomex.features.financialplans.home.ui.mvvm.model.HomeUiState
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalStatus
import com.velvomex.features.financialplans.shared.repo.domain.repository.GoalsRepository
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorMessages
import com.velvomex.uicore.ProgressConstants
import com.velvomex.uicore.extensions.stateInWith
import com.velvomex.uicore.progress.ProgressState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FinancialPlansHomeViewModel(
    private val mixpanelLogger: MixpanelLogger,
    private val goalsRepository: GoalsRepository
) : ViewModel() {

    /**
     * A null value means no goals response has arrived yet; onRetry treats it like an error.
     */
    private val goalsState = MutableStateFlow<GoalsState?>(null)
    /**
     * A null value means no dialog is shown; clearDialog returns it to null.
     */
    private val dialogState = MutableStateFlow<DialogState?>(null)
    private val createGoalEvent = createNavigationEvent<Unit>()
    private val progressState = createStateFlow<ProgressState?>(null)
    /**
     * This one instance is reused as the loading marker on every load.
     */
    private val progressInitial = ProgressState(type = ProgressConstants.LOADING)

    private val goalsEvent = createNavigationEvent<List<Goal>>()
    private val goalDetailsEvent = createNavigationEvent<GoalDetailsConfiguration?>()

    private val homeState = HomeUiState()
    /**
     * Any emission from these flows runs reduce. goalsState is listed twice. The lambda ignores
     * the emitted values and reads each flow's current value.
     */
    val state = stateInWith(
        combine(
            progressState,
            goalsState,
            dialogState,
            createGoalEvent,
            goalsEvent,
            goalDetailsEvent,
            goalsState
        ) {
            // The fourth argument is false only for an error. For example, with GoalsState.Error
            // it passes false, and with Empty, Success or null it passes true.
            homeState.reduce(
                progressState.value,
                goalsState.value,
                dialogState.value,
                goalsState.value !is GoalsState.Error,
                createGoalEvent.value,
                goalsEvent.value,
                goalDetailsEvent.value
            )
        },
        viewModelScope,
        homeState
    )

    init {
        logScreenView()
        loadGoals()
    }

    /**
     * Null or Error state does nothing. Empty navigates with an empty list, and Success either
     * navigates or opens the max-goals dialog.
     */
    private fun emitGoalsEvent() {
        val currentState = goalsState.value
        when {
            currentState == null ||
                currentState is GoalsState.Error -> {
            }

            currentState == GoalsState.Empty -> {
                emitNavigationEvent(goalsEvent, emptyList())
            }

            currentState is GoalsState.Success -> {
                // At the goal limit a dialog is shown instead of navigating
                when {
                    // 10 equals the count requested in loadGoals, so a full response of 10 goals
                    // opens MaxGoals and 9 goals navigate with those 9.
                    currentState.goals.size >= 10 -> dialogState.update { DialogState.MaxGoals }
                    else -> emitNavigationEvent(goalsEvent, currentState.goals)
                }
            }
        }
    }

    /**
     * Fetches up to 10 active goals. If getGoals throws, progress is still cleared but
     * handleGoalsResponse is skipped and the exception leaves the coroutine.
     */
    fun loadGoals() {
        viewModelScope.launch {
            // The progress indicator is cleared whether or not the request succeeds
            progressState.value = progressInitial
            val goalResponse = try {
                goalsRepository.getGoals(GoalStatus.ACTIVE, 10)
            } finally {
                progressState.value = null
            }
            handleGoalsResponse(goalResponse)
        }
    }

    /**
     * The event has an empty name and no properties.
     */
    fun logScreenView() {
        mixpanelLogger.log(MixpanelEvent("", emptyMap()))
    }


    fun clearDialog() {
        dialogState.update { null }
    }

    /**
     * A Left error list becomes GoalsState.Error, and a Right goal list becomes Empty or Success.
     */
    fun handleGoalsResponse(goalResponse: Either<List<Error>, List<Goal>>) {
        goalResponse.fold(
            ifLeft = { showErrors(it) },
            ifRight = { showGoals(it) }
        )
    }

    fun showErrors(errors: List<Error>) {
        goalsState.update { GoalsState.Error(ErrorMessages.fromErrors(errors)) }
    }

    /**
     * An empty list becomes Empty and never a Success holding zero goals, so emitGoalsEvent takes
     * its Empty branch.
     */
    fun showGoals(goals: List<Goal>) {
        when (goals.isEmpty()) {
            true -> goalsState.update { GoalsState.Empty }
            false -> goalsState.update { GoalsState.Success(goals) }
        }
    }

    fun onGoalClicked(goal: Goal) {
        emitNavigationEvent(goalDetailsEvent, goal.toDetailsConfiguration())
    }

    fun showInfoDialog() {
        dialogState.update { DialogState.Info }
    }

    /**
     * Reloads only when nothing has loaded or the load failed. Once goals exist, it repeats the
     * Continue path instead of fetching again.
     */
    fun onRetry() {
        val currentState = goalsState.value
        when {
            currentState == null ||
                currentState is GoalsState.Error -> {
                loadGoals()
            }

            currentState == GoalsState.Empty ||
                currentState is GoalsState.Success -> {
                emitGoalsEvent()
            }
        }
    }

    fun onContinueClicked() {
        emitGoalsEvent()
    }
}
