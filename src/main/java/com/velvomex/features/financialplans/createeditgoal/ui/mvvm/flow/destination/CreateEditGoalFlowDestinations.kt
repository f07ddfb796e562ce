/*
 * Builds the navigation steps for creating or editing a goal as FragmentActivity extension
 * lambdas, so nothing happens until a caller invokes one on an activity. Three show methods put a
 * fragment into ResourceIds2.container under that fragment's tag and add a back-stack entry.
 * clearBackStack pops entries for those tags plus SelectGoalTypeFragment.TAG, and showGoalDetails
 * leaves the flow through the goal-details router.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.financialplans.createeditgoal.FlowVariant
import com.velvomex.features.financialplans.createeditgoal.ui.fragment.ConfigureGoalFragment
import com.velvomex.features.financialplans.createeditgoal.ui.fragment.GeneratingRecommendationsFragment
import com.velvomex.features.financialplans.createeditgoal.ui.fragment.NameGoalFragment
import com.velvomex.features.financialplans.createeditgoal.ui.fragment.SelectGoalTypeFragment
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.goaldetails.router.GoalDetailsFlowRouter
import com.velvomex.features.financialplans.shared.model.goals.goal.GoalId
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.extensions.addOrReplace as addOrReplaceNamed
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight
import com.velvomex.uicore.extensions.popBackStackInclusive

/**
 * Holds only the goal-details router; each returned lambda uses the fragment manager of whichever
 * activity it is invoked on.
 */
internal class CreateEditGoalFlowDestinations(
    private val goalDetailsFlowRouter: GoalDetailsFlowRouter,
) {

    /**
     * Pops the four tags in list order through the receiver's supportFragmentManager, with one
     * popBackStackInclusive call per tag.
     */
    fun clearBackStack(): FragmentActivity.() -> Unit = {
        listOf(
            SelectGoalTypeFragment.TAG,
            NameGoalFragment.TAG_NAME,
            ConfigureGoalFragment.TAG,
            GeneratingRecommendationsFragment.TAG,
        ).forEach { tag ->
            supportFragmentManager.popBackStackInclusive(tag = tag)
        }
    }

    /**
     * Unlike the other show methods, this uses the addOrReplace overload that takes a back-stack
     * name. It passes TAG_NAME as both the tag and the name, which is the same string
     * clearBackStack pops.
     */
    fun showNameGoal(
        toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    ): FragmentActivity.() -> Unit = {
        supportFragmentManager.addOrReplaceNamed(
            containerViewId = ResourceIds2.container,
            fragment = NameGoalFragment.newInstance(
                toolbarNavigationIconStyle = toolbarNavigationIconStyle
            ),
            tag = NameGoalFragment.TAG_NAME,
            toBackStack = NameGoalFragment.TAG_NAME,
        )
    }

    /**
     * Forwards variant and icon style unchanged to newInstance; unlike showNameGoal, it passes
     * toBackStack as a boolean rather than a name.
     */
    fun showConfigureGoal(
        variant: FlowVariant,
        toolbarNavigationIconStyle: ToolbarNavigationIconStyle,
    ): FragmentActivity.() -> Unit = {
        supportFragmentManager.addOrReplaceSlideInFromRight(
            containerViewId = ResourceIds2.container,
            fragment = ConfigureGoalFragment.newInstance(
                variant = variant,
                toolbarNavigationIconStyle = toolbarNavigationIconStyle,
            ),
            tag = ConfigureGoalFragment.TAG,
            toBackStack = true,
        )
    }

    fun showGeneratingRecommendations(goalId: GoalId): FragmentActivity.() -> Unit = {
        supportFragmentManager.addOrReplaceSlideInFromRight(
            containerViewId = ResourceIds2.container,
            fragment = GeneratingRecommendationsFragment.newInstance(goalId = goalId),
            tag = GeneratingRecommendationsFragment.TAG,
            toBackStack = true,
        )
    }

    /**
     * The lambda ignores its FragmentActivity receiver and delegates entirely to
     * goalDetailsFlowRouter.
     */
    fun showGoalDetails(
        configuration: GoalDetailsConfiguration,
    ): FragmentActivity.() -> Unit = {
        goalDetailsFlowRouter.showGoalDetails(configuration = configuration)
    }
}
