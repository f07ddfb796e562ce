/*
 * Builds deferred navigation actions: each method returns a function of a FragmentActivity and
 * does nothing until the caller invokes it. When run, the action either starts an activity from an
 * IntentFactory intent, opens a flow through Router or DebitFlowRouter, or places the My Stash
 * fragment in the container. The activity used is the one supplied at invocation time, so an
 * action can be built early and run later.
 */
package com.velvomex.features.mystash.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.checking.home.router.DebitFlowRouter
import com.velvomex.features.mystash.ui.fragment.MyStashFragment
import com.velvomex.router.IntentFactory
import com.velvomex.router.Router
import com.velvomex.router.domain.model.AccountId
import com.velvomex.router.domain.model.FlowType
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.extensions.addOrReplace as addOrReplaceNamed
class MyStashFlowDestinations(
    private val router: Router,
    private val intentFactory: IntentFactory,
    private val debitFlowRouter: DebitFlowRouter
) {

    fun navigateToPortfolio(accountId: AccountId): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.accountIntent(accountId))
    }

    /**
     * Two intents are started in order, with the history intent second, so under default launch
     * behaviour the history screen opens above the account screen.
     */
    fun navigateToAccountHistory(accountId: AccountId): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.accountIntent(accountId))
        activity.startActivity(intentFactory.accountHistoryIntent(accountId))
    }

    fun navigateToUpdateIncome(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.onboardingIntent(OnboardingFlowType.UPDATE_INCOME))
    }

    /**
     * Unlike most actions here, this one builds no intent; it hands the activity to
     * Router.openFlow with a new FlowType.RouteOptions instance.
     */
    fun navigateToAddCash(): (FragmentActivity) -> Unit = { activity ->
        router.openFlow(activity, FlowType.RouteOptions())
    }

    /**
     * The same "My Stash" literal is passed to both the search and browse intents.
     */
    fun navigateToSearch(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.searchIntent("My Stash"))
    }

    /**
     * The action uses the activity it receives when invoked, not the one passed to this method.
     */
    fun navigateToBank(activity: FragmentActivity): (FragmentActivity) -> Unit = { current ->
        debitFlowRouter.openBank(current)
    }

    fun navigateToBrowse(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.browseIntent("My Stash"))
    }

    fun navigateToRetirementSignUp(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.retirementSignUpIntent())
    }

    fun navigateToSmartSignUp(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.smartSignUpIntent())
    }

    fun navigateToCustodialSignUp(): (FragmentActivity) -> Unit = { activity ->
        activity.startActivity(intentFactory.custodialSignUpIntent())
    }

    /**
     * Each run creates a new fragment instance, and the same tag value fills both of the last two
     * arguments to addOrReplace in the ResourceIds.containerId container.
     */
    fun showMyStashFragment(style: ToolbarNavigationIconStyle): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplaceNamed(
            ResourceIds.containerId,
            MyStashFragment.newFragment(style),
            MyStashFragment.fragmentTag(),
            MyStashFragment.fragmentTag(),
        )
    }

}
