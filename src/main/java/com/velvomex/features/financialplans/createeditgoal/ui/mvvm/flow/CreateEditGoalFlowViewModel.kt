/*
 * Runs the create/edit goal flow. startFlow stores the configuration in the shared
 * GoalCreationFlowModel and loads the names of active goals while progress is shown. It then opens
 * the naming screen in create mode, or fills the model from the existing goal and opens the
 * configure screen in edit mode. Screens call the navigation methods as the user moves through the
 * flow. Goal details outcomes come back through onFlowResult and are turned into a CancelledResult
 * or FinishedResult for finishWith. setConfiguration must run before onBackClicked, because that
 * method reads configuration() from the model.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowResult
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalResult.CancelledResult
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalResult.FinishedResult
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalResult.FinishedResult.NavigationTarget
import com.velvomex.features.financialplans.createeditgoal.FlowVariant.CreateGoalMode
import com.velvomex.features.financialplans.createeditgoal.FlowVariant.EditGoalMode
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.destination.CreateEditGoalFlowDestinations
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.GoalCreationFlowModel
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.goaldetails.model.GoalDetailsOutcome
import com.velvomex.features.financialplans.goaldetails.model.GoalDetailsOutcome.Dismissed
import com.velvomex.features.financialplans.goaldetails.model.GoalDetailsOutcome.GoalDetailsResult
import com.velvomex.features.financialplans.shared.model.goals.goal.Goal
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalStatus
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalType
import com.velvomex.features.financialplans.shared.repo.domain.repository.GoalsRepository
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.binding.FlowBinding
import com.velvomex.uicore.progress.ProgressState
import com.velvomex.uicore.progress.extensions.setProgress
import kotlinx.coroutines.launch

public class CreateEditGoalFlowViewModel(
    private val destinations: CreateEditGoalFlowDestinations,
    private val flowModel: GoalCreationFlowModel,
    private val goalsRepository: GoalsRepository,
) : FlowViewModel() {

    /**
     * Returns the names of the active goals, asking the repository for at most FETCH_GOALS_LIMIT.
     * A Left result becomes an empty list, so the flow carries on without names. An exception from
     * fetchGoals still propagates, but only after the progress state is cleared.
     */
    private suspend fun fetchExistingGoalNames(): List<String> {
        val binding = FlowBinding(this)
        // The binding is tied to this view model, so the progress state shows while the suspend
        // fetch runs.
        binding.setProgress(ProgressState())
        // Progress is always cleared, also when the fetch throws
        val fetchResult = try {
            goalsRepository.fetchGoals(GoalStatus.ACTIVE, FETCH_GOALS_LIMIT)
        } finally {
            binding.setProgress(null)
        }
        return fetchResult
            .fold(
                ifRight = { fetchedGoals -> fetchedGoals.map { it.name() } },
                ifLeft = { emptyList() },
            )
    }

    /**
     * Copies the name, target amount and target date into the flow model, so the edit screens
     * start with the goal's current values.
     */
    private fun fillFlowModel(goal: Goal) {
        flowModel.setGoalName(goal.name())
        flowModel.setGoalAmount(goal.target().amount())
        flowModel.setGoalDate(goal.target().date())
    }

    /**
     * Handles GoalDetailsOutcome here and reports it as consumed by returning true. Any other
     * result goes to the base class.
     */
    override fun onFlowResult(result: FlowResult): Boolean {
        return when (result) {
            is GoalDetailsOutcome -> {
                handleGoalDetailsResult(result)
                true
            }
            else -> super.onFlowResult(result)
        }
    }

    fun navigateToGoalDetails(goalId: GoalId) {
        navigate(destinations.showGeneratingRecommendations(goalId))
    }

    fun onEditGoalClicked(goalId: GoalId) {
        finishWith(FinishedResult(null))
    }

    /**
     * Cancels the create/edit goal flow.
     */
    fun onCloseClicked() {
        finishWith(CancelledResult)
    }

    fun showGoalDetails(goalId: GoalId) {
        // The back stack is cleared before the details destination is pushed. In the reverse
        // order, the clear would also remove the details screen.
        navigate(destinations.clearBackStack())

        val configuration = GoalDetailsConfiguration(
            goalId,
            ToolbarNavigationIconStyle.CLOSE,
        )

        navigate(destinations.showGoalDetails(configuration))
    }

    /**
     * Dismissed cancels the flow. Updated finishes with InvestTarget and Deleted finishes with
     * MyStashTarget. A null result type finishes with no navigation target.
     */
    fun handleGoalDetailsResult(result: GoalDetailsOutcome) {
        val resultToFinish: FlowResult = when (result) {
            Dismissed -> CancelledResult
            is GoalDetailsResult -> {
                FinishedResult(
                    when (result.resultType()) {
                        GoalDetailsResult.GoalDetailsResultType.Updated -> NavigationTarget.InvestTarget
                        GoalDetailsResult.GoalDetailsResultType.Deleted -> NavigationTarget.MyStashTarget
                        null -> null
                    },
                )
            }
        }

        finishWith(resultToFinish)
    }

    fun onGoalTypeSelected(goalType: GoalType) {
    }

    /**
     * Reopens the configure screen with the stored variant and forces the BACK icon. This depends
     * on startFlow having set the configuration first.
     */
    fun onBackClicked() {
        navigate(
            destinations.showConfigureGoal(
                flowModel.configuration().variant(),
                ToolbarNavigationIconStyle.BACK,
            ),
        )
    }

    /**
     * The order of steps matters. The configuration is stored first, the names are loaded, and
     * navigation happens only after that, so the first screen already has the existing goal names.
     */
    fun startFlow(configuration: CreateEditGoalConfiguration) {
        viewModelScope.launch {
            flowModel.setConfiguration(configuration)

            val names = fetchExistingGoalNames()
            flowModel.setExistingGoalNames(names)

            when (val variant = configuration.variant()) {
                is CreateGoalMode -> {
                    navigate(destinations.showNameGoal(configuration.style()))
                }
                is EditGoalMode -> {
                    // In edit mode the model is filled before navigating, so the configure screen
                    // reads the goal's values, not empty fields.
                    fillFlowModel(variant.goal())
                    // Uses the configuration's own style for the first screen, whereas
                    // onBackClicked always uses BACK.
                    navigate(destinations.showConfigureGoal(configuration.variant(), configuration.style()))
                }
            }
        }
    }

    companion object {
        /**
         * If there are more than 10 active goals, only the names the repository returns for this
         * limit are available to the flow.
         */
        private const val FETCH_GOALS_LIMIT = 10
    }
}
