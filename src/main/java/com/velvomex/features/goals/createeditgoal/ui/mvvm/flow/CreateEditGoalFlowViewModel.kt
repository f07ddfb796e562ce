/*
 * Runs the create/edit goal flow. startFlow stores the configuration in the shared saved state,
 * loads the names of active goals, then opens the first screen that matches the variant. Later UI
 * callbacks either move to further destinations or end the flow with a success or cancel result.
 * Results from the goal details flow come back through consumeResult and are turned into this
 * flow's own completion result. configureGoalScreen reads the stored configuration, so startFlow
 * must run first.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.goals.createeditgoal.CreateEditGoalCancel
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.CreateEditGoalSuccess
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.destination.CreateEditGoalFlowDestinations
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.CreateEditGoalSavedState
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.model.GoalDetailsOrigin
import com.velvomex.features.goals.goaldetails.model.GoalDetailsResult
import com.velvomex.features.goals.shared.model.goals.goal.GoalDetails2 as GoalDetails
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.features.goals.shared.model.goals.goal.GoalStatus
import com.velvomex.features.goals.shared.model.goals.goal.GoalType
import com.velvomex.features.goals.shared.repo.domain.repository.GoalRepository
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.binding.FlowViewModelProgressBinder
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.progress.extensions.awaitProgress as updateProgress
import kotlinx.coroutines.launch

/**
 * Steps navigate through destinations, keep values shared between steps in flowModel, and read
 * existing goals from goalsRepository.
 */
internal class CreateEditGoalFlowViewModel(
    private val destinations: CreateEditGoalFlowDestinations,
    private val flowModel: CreateEditGoalSavedState,
    private val goalsRepository: GoalRepository,
) : FlowViewModel() {

    private suspend fun fetchExistingGoalNames(): List<String> {
        // Progress is shown while the active goals are loaded and cleared afterwards, also on failure.
        val progressBinder = FlowViewModelProgressBinder(this)
        progressBinder.updateProgress(ProgressViewModel())
        val goals = try {
            goalsRepository.updateGoalStatus(GoalStatus.ACTIVE, 10)
        } finally {
            progressBinder.updateProgress(null)
        }
        // A Right result gives each goal's name. A Left result gives an empty list, so a failed
        // load does not stop the flow; it only leaves no known names.
        return goals.fold(
            ifRight = { goal -> goal.map { it.name } },
            ifLeft = { emptyList() },
        )
    }

    /**
     * Copies the goal's name, target amount and target date into flowModel, so the edit flow
     * starts from the goal's current values.
     */
    private fun applyGoalDetails(details: GoalDetails) {
        flowModel.goalName = details.name
        flowModel.targetAmount = details.target.amount
        flowModel.targetDate = details.target.date
    }

    /**
     * Returns true after handling a GoalDetailsResult. Any other step goes to the base class, and
     * its return value is passed back unchanged.
     */
    override fun consumeResult(result: FlowStep): Boolean {
        when (result) {
            is GoalDetailsResult -> onGoalDetailsResult(result)
            else -> return super.consumeResult(result)
        }
        return true
    }

    fun onRecommendClicked(goalId: GoalId) {
        navigate(destinations.generateRecommendations(goalId))
    }

    fun onGoalSaved(goalId: GoalId) {
        completeFlow(CreateEditGoalSuccess(null))
    }

    fun onCancel() {
        completeFlow(CreateEditGoalCancel)
    }

    fun onOpenGoal(goalId: GoalId) {
        // Runs two navigations in order: first clearFlow, then goal details with the GOALS origin
        // and a close icon on its first screen.
        navigate(destinations.clearFlow())
        navigate(
            destinations.openGoalDetails(
                configuration = GoalDetailsFlowConfiguration(
                    origin = GoalDetailsOrigin.GOALS,
                    goalId = goalId,
                    firstScreenToolbarNavigationIconStyle = ToolbarNavigationIconStyle.CLOSE,
                ),
            ),
        )
    }

    fun onGoalDetailsResult(result: GoalDetailsResult) {
        // DeleteGoalComplete becomes a success with no next step, and Failure becomes a cancel.
        // The inner when is part of an expression, so it must be exhaustive; adding a NextStep
        // value needs a new branch here before the code compiles.
        completeFlow(
            when (result) {
                GoalDetailsResult.DeleteGoalComplete -> CreateEditGoalSuccess(null)
                GoalDetailsResult.Failure -> CreateEditGoalCancel
                is GoalDetailsResult.CompleteWithNextStep -> when (result.nextStep) {
                    GoalDetailsResult.CompleteWithNextStep.NextStep.MyStash -> {
                        CreateEditGoalSuccess(CreateEditGoalSuccess.NextStep.MyStash)
                    }
                }
            },
        )
    }

    fun onGoalTypeSelected(goalType: GoalType) {
        // The selected goal type is currently ignored.
    }

    fun configureGoalScreen() {
        // Always uses the BACK icon, unlike the first screen, which takes its icon style from the
        // configuration.
        navigate(
            destinations.configureGoal(
                variant = flowModel.configuration.variant,
                toolbarNavigationIconStyle = ToolbarNavigationIconStyle.BACK,
            ),
        )
    }

    fun startFlow(configuration: CreateEditGoalFlowConfiguration) {
        viewModelScope.launch {
            // The configuration is stored before the suspending fetch. Navigation happens only
            // after the goal names are loaded, and the progress indicator stays visible while they
            // load.
            flowModel.configuration = configuration

            flowModel.activeGoalNames = fetchExistingGoalNames()
            when (val variant = configuration.variant) {
                is CreateEditGoalVariant.CreateVariant -> {
                    navigate(
                        destinations.nameGoal(
                            toolbarNavigationIconStyle = configuration.firstScreenToolbarNavigationIconStyle,
                        ),
                    )
                }

                is CreateEditGoalVariant.EditVariant -> {
                    // The goal's details are applied before navigating, so the configure step
                    // finds them already set in flowModel.
                    applyGoalDetails(variant.goal)

                    navigate(
                        destinations.configureGoal(
                            variant = configuration.variant,
                            toolbarNavigationIconStyle = configuration.firstScreenToolbarNavigationIconStyle,
                        ),
                    )
                }
            }
        }
    }
}
