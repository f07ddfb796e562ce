/*
 * Builds deferred navigation actions for the home flow: each method returns a lambda that does
 * nothing until it is called with a FragmentActivity, and then uses that activity as the context
 * for one router call. Most targets go through AppRouter, while the auto-stash, solutions and
 * checking routes use their own routers. The last destination works directly on the activity's
 * fragment manager to rebuild the home fragment instead. Arguments such as account ids and routes
 * are captured when the lambda is built, not when it runs.
 */
package com.velvomex.features.home.ui.mvvm.flow.destinations

import androidx.fragment.app.FragmentActivity

import com.velvomex.base.resources.IdResources
import com.velvomex.features.home.ui.fragment.HomeFragment
import com.velvomex.features.solutions.router.SolutionsRouter
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.mystash.MyStashRoute
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.ui.core.extensions.popBackStackToTag
import com.velvomex.ui.core.extensions.replaceFragment

class HomeDestinations(
    private val router: AppRouter,
    private val autoStashRouter: AutoStashNavigator,
    private val solutionsFlowRouter: SolutionsRouter,
    private val checkingRouter: RouteLauncher,
) {
    fun screenDestination(screen: String): (FragmentActivity) -> Unit = { activity ->
        router.openScreen(activity, screen)
    }

    /**
     * Passes the fixed origin string "Home", the same literal that homeFromRouterDestination gives
     * the tax center.
     */
    fun checkingHomeDestination(): (FragmentActivity) -> Unit = { activity ->
        checkingRouter.openFromOrigin(activity, "Home")
    }

    fun routerPanelDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openCreditsCenter(activity)
    }

    fun mainRouteDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openNotifications(activity)
    }

    fun autoStashAccountDestination(accountId: StashAccountId): (FragmentActivity) -> Unit = { activity ->
        autoStashRouter.navigateToAccount(activity, accountId)
    }

    /**
     * Puts a Debit home route inside the MyStash entry, and this is the only thing that sets it
     * apart from myStashDestination, which uses the MyStash default.
     */
    fun debitMyStashDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openHomeRoute(
            context = activity,
            route = HomeRoute.Home.MyStash(entry = MyStashRoute.Debit(HomeRoute.Home.Debit())),
        )
    }

    fun goalsDestination(entry: GoalsRoute.Entry): (FragmentActivity) -> Unit = { activity ->
        router.openHomeRoute(
            context = activity,
            route = HomeRoute.Home.Goals(entry = entry),
        )
    }

    fun solutionsFlowDestination(): (FragmentActivity) -> Unit = { activity ->
        solutionsFlowRouter.startFlow(activity, null)
    }

    fun autoStashHomeDestination(): (FragmentActivity) -> Unit = { activity ->
        autoStashRouter.navigateToPage(activity)
    }

    fun myStashDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openHomeRoute(
            context = activity,
            route = HomeRoute.Home.MyStash(),
        )
    }

    fun accountDestination(accountId: StashAccountId): (FragmentActivity) -> Unit = { activity ->
        router.openAccountRewards(activity, accountId)
    }

    /**
     * Always opens the manage route in the HOME launch mode, and the caller can't choose either
     * value.
     */
    fun subscriptionDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openSubscriptionManagement(
            context = activity,
            route = SubscriptionRoute.ManageRoute,
            launchMode = SubscriptionManagementLaunchMode.HOME,
        )
    }

    fun secondaryDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openMoneyMovementFlow(activity)
    }

    fun homeFromRouterDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openTaxCenter(activity, from = "Home")
    }

    fun modelDestination(model: WebViewModel): (FragmentActivity) -> Unit = { activity ->
        router.openResolvedLink(activity, model)
    }

    fun routerNavDestination(): (FragmentActivity) -> Unit = { activity ->
        router.openOffers(activity)
    }

    // Pops back to the home fragment, then shows a fresh instance of it.
    fun homeFragmentsDestination(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.apply {
            // This runs before the replace, so the pop acts on the stack as it stood before the
            // new fragment is added. The new fragment's tag and back-stack name reuse
            // HomeFragment.TAG, the key passed here, so a later call to this destination targets
            // the entry it adds.
            popBackStackToTag(HomeFragment.TAG)
            replaceFragment(
                containerId = IdResources.fragmentContainer,
                fragment = HomeFragment.newInstance(),
                tag = HomeFragment.TAG,
                backStackName = HomeFragment.TAG,
            )
        }
    }
}
