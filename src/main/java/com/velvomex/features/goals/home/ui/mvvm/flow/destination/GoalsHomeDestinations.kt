/*
 * Builds the goals home navigation actions as lambdas with a FragmentActivity receiver, so nothing
 * runs until a caller invokes one on an activity. Two actions reshape the fragment back stack
 * around the GoalsHomeFragment tag. The others hand off to injected routers: the app router with
 * an origin screen name, and the create/edit and goal detail routers with their flow
 * configurations.
 */
package com.velvomex.features.goals.home.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration
import com.velvomex.features.goals.createeditgoal.router.CreateEditGoalRouter
import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration
import com.velvomex.features.goals.goaldetails.router.GoalDetailsRouter
import com.velvomex.features.goals.home.ui.fragment.GoalsHomeFragment
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.popBackStackToTagWithOptions
import com.velvomex.ui.core.extensions.replaceFragment

/**
 * Destination lambdas for the goals home feature, each run against the hosting [FragmentActivity].
 */
class GoalsHomeDestinations(
    private val createEditGoalActivityRouter: CreateEditGoalRouter,
    private val goalDetailsFlowRouter: GoalDetailsRouter,
    private val router: AppRouter,
) {

    /**
     * Pops back to the existing goals home entry without adding a new one. inclusive = false keeps
     * that entry on the stack, and dispatchEvent = false is passed for this pop.
     */
    fun homeDestination(): FragmentActivity.() -> Unit = {
        supportFragmentManager.popBackStackToTagWithOptions(
            tag = GoalsHomeFragment.TAG,
            dispatchEvent = false,
            inclusive = false,
        )
    }

    fun goalsHomeFromOrigin(originScreen: String): FragmentActivity.() -> Unit = {
        router.openScreen(this, originScreen)
    }

    fun createEditGoalDestination(
        configuration: CreateEditGoalFlowConfiguration,
    ): FragmentActivity.() -> Unit = {
        createEditGoalActivityRouter.route(configuration)
    }

    fun goalsHomeWithDialogDestination(): FragmentActivity.() -> Unit = {
        supportFragmentManager.apply {
            // Unlike homeDestination, this pops to the home tag first and then replaces the
            // container with a new GoalsHomeFragment. The new fragment uses the same tag and back
            // stack name, so the new instance takes the old one's place.
            popBackStackToTag(GoalsHomeFragment.TAG)
            replaceFragment(
                containerId = IdResources.fragmentContainer,
                fragment = GoalsHomeFragment.newInstance(),
                tag = GoalsHomeFragment.TAG,
                backStackName = GoalsHomeFragment.TAG,
            )
        }
    }

    fun goalDetailsDestination(
        configuration: GoalDetailsFlowConfiguration,
    ): FragmentActivity.() -> Unit = {
        goalDetailsFlowRouter.route(configuration)
    }
}
