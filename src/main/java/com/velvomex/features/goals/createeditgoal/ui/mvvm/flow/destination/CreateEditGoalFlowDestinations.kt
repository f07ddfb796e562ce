/*
 * Builds the navigation steps of the create or edit goal flow. Each public method captures its
 * arguments and returns a lambda that takes a FragmentActivity, so nothing moves until the caller
 * runs it on an activity. The lambdas call private helpers that work on that activity's
 * supportFragmentManager, and all of them use the one container id from the companion object. The
 * name step replaces the container's content, while the configure and recommendations steps are
 * added on top and pushed onto the back stack. Clearing pops back to each step's tag in turn, and
 * goal details is handed to a separate router.
 */
package com.velvomex.features.goals.createeditgoal.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.goals.createeditgoal.CreateEditGoalVariant
import com.velvomex.features.goals.createeditgoal.ui.fragment.ConfigureGoalFragment
import com.velvomex.features.goals.createeditgoal.ui.fragment.GeneratingRecommendationsFragment
import com.velvomex.features.goals.createeditgoal.ui.fragment.NameGoalFragment
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.router.GoalDetailsRouter
import com.velvomex.features.goals.shared.model.goals.goal.GoalId2
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.replaceFragment

/**
 * The router is used only when opening goal details; every other step works through the activity's
 * fragment manager.
 */
internal class CreateEditGoalFlowDestinations(
    private val goalDetailsFlowRouter: GoalDetailsRouter
) {

    /**
     * Returns a deferred action: the pops in clearFragments run only when the caller invokes the
     * lambda with an activity.
     */
    fun clearFlow(): (FragmentActivity) -> Unit = { fragmentActivity ->
        clearFragments(fragmentActivity = fragmentActivity)
    }

    /**
     * The toolbar style is captured now and passed to the fragment's factory when the lambda runs.
     */
    fun nameGoal(
        toolbarNavigationIconStyle: ToolbarNavigationIconStyle
    ): (FragmentActivity) -> Unit = { fragmentActivity ->
        showNameGoalFragment(
            toolbarNavigationIconStyle = toolbarNavigationIconStyle,
            fragmentActivity = fragmentActivity
        )
    }

    /**
     * The variant and toolbar style are captured when this is called and reach the fragment only
     * when the lambda is invoked.
     */
    fun configureGoal(
        variant: CreateEditGoalVariant,
        toolbarNavigationIconStyle: ToolbarNavigationIconStyle
    ): (FragmentActivity) -> Unit = { fragmentActivity ->
        showConfigureGoalFragment(
            variant = variant,
            toolbarNavigationIconStyle = toolbarNavigationIconStyle,
            fragmentActivity = fragmentActivity
        )
    }

    /**
     * The goal id is captured here and given to the recommendations fragment's factory.
     */
    fun generateRecommendations(
        goalId: GoalId2
    ): (FragmentActivity) -> Unit = { fragmentActivity ->
        showGeneratingRecommendationsFragment(
            goalId = goalId,
            fragmentActivity = fragmentActivity
        )
    }

    fun openGoalDetails(
        configuration: GoalDetailsFlowConfiguration
    ): (FragmentActivity) -> Unit = { fragmentActivity ->
        navigateToGoalDetails(
            configuration = configuration,
            fragmentActivity = fragmentActivity
        )
    }

    /**
     * Hands the configuration to GoalDetailsRouter.route instead of changing the activity's
     * fragment stack.
     */
    private fun navigateToGoalDetails(
        configuration: GoalDetailsFlowConfiguration,
        fragmentActivity: FragmentActivity
    ) {
        goalDetailsFlowRouter.route(configuration)
    }

    private fun showNameGoalFragment(
        toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        fragmentActivity: FragmentActivity
    ) {
        // The tag is also passed as the back-stack name, which is the same string that
        // clearFragments later passes to popBackStackToTag.
        fragmentActivity.supportFragmentManager.replaceFragment(
            containerId = containerId,
            fragment = NameGoalFragment.newInstance(
                toolbarNavigationIconStyle = toolbarNavigationIconStyle
            ),
            tag = NameGoalFragment.getTag(),
            backStackName = NameGoalFragment.getTag()
        )
    }

    private fun showConfigureGoalFragment(
        variant: CreateEditGoalVariant,
        toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
        fragmentActivity: FragmentActivity
    ) {
        // Added into the same container with addToBackStack set, and with no backStackName
        // argument, unlike the name step.
        fragmentActivity.supportFragmentManager.addFragment(
            containerId = containerId,
            fragment = ConfigureGoalFragment.newInstance(
                variant = variant,
                toolbarNavigationIconStyle = toolbarNavigationIconStyle,
            ),
            tag = ConfigureGoalFragment.getTag(),
            addToBackStack = true
        )
    }

    private fun clearFragments(
        fragmentActivity: FragmentActivity
    ) {
        // The tags are popped in the order name, configure, then recommendations, and each
        // popBackStackToTag call acts on the stack that the previous call left.
        listOf(
            NameGoalFragment.getTag(),
            ConfigureGoalFragment.getTag(),
            GeneratingRecommendationsFragment.getTag(),
        ).forEach { tag ->
            fragmentActivity.supportFragmentManager.popBackStackToTag(tag)
        }
    }

    private fun showGeneratingRecommendationsFragment(
        goalId: GoalId2,
        fragmentActivity: FragmentActivity
    ) {
        // Added like the configure step, into the shared container and onto the back stack.
        fragmentActivity.supportFragmentManager.addFragment(
            containerId = containerId,
            fragment = GeneratingRecommendationsFragment.newInstance(
                goalId = goalId,
            ),
            tag = GeneratingRecommendationsFragment.getTag(),
            addToBackStack = true
        )
    }

    private companion object {

        /**
         * Read once in the companion and shared by all three fragment helpers, so every step lands
         * in the same container.
         */
        val containerId: Int = IdResources.fragmentContainer
    }
}
