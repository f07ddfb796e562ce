/*
 * Drives navigation for the goals home flow and records how the user reached it in the saved flow
 * state. startGoalsHome stores the origin, navigates to the home destination with its dialog and
 * starts watching bottom-navigation tab clicks. A click on the My Goals tab while another tab is
 * selected sets the origin to RAIL. Goal details results come back through consumeResult and lead
 * either home or to a HomeResult passed on by handleFlowResult. The create, details and AI chat
 * helpers each build one destination and navigate to it.
 */
package com.velvomex.features.goals.home.ui.mvvm.flow

import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.model.GoalDetailsOrigin
import com.velvomex.features.goals.goaldetails.model.GoalDetailsResult
import com.velvomex.features.goals.home.model.HomeResult
import com.velvomex.features.goals.home.ui.mvvm.flow.destination.GoalsHomeDestinations
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeOrigin
import com.velvomex.features.goals.home.ui.mvvm.model.GoalsHomeSavedState
import com.velvomex.features.goals.home.ui.utils.GoalRules
import com.velvomex.features.goals.shared.model.goals.goal.Goal2 as Goal
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2 as GoalId
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.BottomNavigationStreams
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * ViewModel to handle and notify [GoalsHomeFragment] of flow events
 */
internal class GoalsHomeFlowViewModel(
    private val flowModel: GoalsHomeSavedState,
    private val destinations: GoalsHomeDestinations,
    private val tabStatePublisher: BottomNavigationStreams,
) : FlowViewModel() {
    /**
     * Holds the single tab-click collector so that a repeated startGoalsHome cancels the old
     * collector instead of stacking a second one.
     */
    private var subscriptionJob: Job? = null

    /**
     * The origin is saved before navigating, and the subscription starts afterwards. A later tab
     * click can therefore overwrite the origin with RAIL.
     */
    fun startGoalsHome(origin: GoalsHomeOrigin) {
        flowModel.origin = origin

        navigate(
            destinations.goalsHomeWithDialogDestination(),
        )

        subscribeForTabEvents()
    }

    private fun subscribeForTabEvents() {
        // Clears any active job or do nothing if there aren't any
        subscriptionJob?.cancel()
        // Start a new job
        subscriptionJob = viewModelScope.launch {
            // Clicks on other tabs are dropped. If My Goals is already the selected tab, the click
            // counts as a reselect, and the existing origin is kept.
            tabStatePublisher.getTabClicks()
                .filter { tab -> tab is BottomNavItem.MyGoalsItem }
                .collect {
                    if (tabStatePublisher.getSelectedTab().value == BottomNavItem.MyGoalsItem) return@collect

                    flowModel.origin = GoalsHomeOrigin.RAIL
                }
        }
    }

    /**
     * Returning true marks a goal details result as handled here, while every other step falls
     * through to the base class handling.
     */
    override fun consumeResult(result: FlowStep): Boolean = when (result) {
        is GoalDetailsResult -> {
            onFlowResult(result)
            true
        }
        else -> super.consumeResult(result)
    }

    /**
     * A deletion and a failure both navigate to the home destination. Only CompleteWithNextStep
     * produces a result for the parent flow.
     */
    fun onFlowResult(result: GoalDetailsResult) {
        when (result) {
            GoalDetailsResult.DeleteGoalComplete -> { navigate(destinations.homeDestination()) }
            is GoalDetailsResult.CompleteWithNextStep -> handleGoalRemoved(result)
            is GoalDetailsResult.Failure -> { navigate(destinations.homeDestination()) }
        }
    }

    private fun handleGoalRemoved(result: GoalDetailsResult.CompleteWithNextStep) {
        // The MyStash next step is converted into HomeResult.Success with the matching MyStash
        // next step and handed to handleFlowResult.
        when (result.nextStep) {
            is GoalDetailsResult.CompleteWithNextStep.NextStep.MyStash -> {
                handleFlowResult(HomeResult.Success(HomeResult.Success.NextStep.MyStash))
            }
        }
    }

    /**
     * The originScreen string is passed unchanged to the destination factory.
     */
    internal fun startAiChat(originScreen: String) {
        navigate(destinations.goalsHomeFromOrigin(originScreen))
    }

    /**
     * Both goal-type flags are worked out by GoalRules from the active-goal list the screen
     * supplies, so the create flow reflects that snapshot. The first screen shows a close icon.
     */
    internal fun startCreateGoal(activeGoals: List<Goal>) = navigate(
        destinations.createEditGoalDestination(
            configuration = CreateEditGoalFlowConfiguration(
                variant = CreateEditGoalVariant.CreateVariant(
                    isEmergencyStashGoalTypeEnabled = GoalRules.hasNoActiveEmergencyStash(activeGoals),
                    isCustomGoalTypeEnabled = GoalRules.isUnderCustomGoalLimit(activeGoals),
                ),
                firstScreenToolbarNavigationIconStyle = ToolbarNavigationIconStyle.CLOSE,
            ),
        ),
    )

    /**
     * The details flow is tagged with the GOALS origin, so it knows it was opened from this home
     * screen.
     */
    internal fun startGoalDetails(goalId: GoalId) = navigate(
        destinations.goalDetailsDestination(
            configuration = GoalDetailsFlowConfiguration(goalId = goalId, origin = GoalDetailsOrigin.GOALS),
        ),
    )
}
