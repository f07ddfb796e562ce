/*
 * Builds navigation actions as lambdas with a FragmentActivity receiver, so nothing runs until a
 * caller invokes one on an activity. Two actions hand a configuration to a router. The other two
 * work on that activity's supportFragmentManager. startFlow places the home fragment under its
 * tag, and clearGoalDetailsFromBackStack pops by that same tag.
 */
package com.velvomex.features.financialplans.home.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.financialplans.createeditgoal.CreateEditGoalConfiguration
import com.velvomex.features.financialplans.createeditgoal.router.CreateEditGoalActivityRouter
import com.velvomex.features.financialplans.goaldetails.GoalDetailsConfiguration
import com.velvomex.features.financialplans.goaldetails.router.GoalDetailsFlowRouter
import com.velvomex.features.financialplans.home.ui.fragment.FinancialPlansHomeFragment
import com.velvomex.uicore.extensions.addOrReplace as addOrReplaceNamed
import com.velvomex.uicore.extensions.popBackStackIfPresent

class FinancialPlansHomeFlowDestinations(
    private val createEditGoalActivityRouter: CreateEditGoalActivityRouter,
    private val goalDetailsFlowRouter: GoalDetailsFlowRouter
) {

    /**
     * Runs only when invoked; the configuration is captured now and passed to the router at that
     * point.
     */
    fun startCreateEditGoalFlow(configuration: CreateEditGoalConfiguration): FragmentActivity.() -> Unit = {
        createEditGoalActivityRouter.start(configuration)
    }

    /**
     * The home fragment's tag goes into both name arguments, and the pop action below uses that
     * same tag.
     */
    fun startFlow(): FragmentActivity.() -> Unit = {
        supportFragmentManager.addOrReplaceNamed(
            ResourceIds2.fragmentContainer,
            FinancialPlansHomeFragment.newInstance(),
            FinancialPlansHomeFragment.getTag(),
            FinancialPlansHomeFragment.getTag()
        )
    }

    fun startGoalDetailsFlow(configuration: GoalDetailsConfiguration): FragmentActivity.() -> Unit = {
        goalDetailsFlowRouter.start(configuration)
    }

    /**
     * Pops by the tag startFlow registered, so it acts on the back stack that startFlow built in
     * this activity.
     */
    fun clearGoalDetailsFromBackStack(): FragmentActivity.() -> Unit = {
        supportFragmentManager.popBackStackIfPresent(
            FinancialPlansHomeFragment.getTag(),
            true,
            true
        )
    }

}
