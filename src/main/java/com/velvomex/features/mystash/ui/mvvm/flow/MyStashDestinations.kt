/*
 * Turns each My Stash navigation target into a FragmentActivity extension lambda. Building one
 * does nothing; the work happens only when the lambda is invoked with an activity as receiver.
 * Most lambdas start an Intent from IntentRouter, two delegate to AppRouter or HomeRouter with the
 * activity, and one swaps MyStashFragment into the container. MyStashFlowViewModel builds these
 * lambdas and hands them to navigate.
 */
package com.velvomex.features.mystash.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.R
import com.velvomex.features.checking.home.router.HomeRouter
import com.velvomex.features.mystash.ui.fragment.MyStashFragment
import com.velvomex.router.AppRouter
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.router.domain.model.StashAccountId2
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.OnboardingFlowType
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.popBackStackWithFlags
import com.velvomex.ui.core.extensions.replaceFragment
import javax.inject.Inject

internal class MyStashDestinations @Inject constructor(
    private val router: AppRouter,
    private val intentFactory: IntentRouter,
    private val debitFlowRouter: HomeRouter,
) {

    /**
     * Starts a single activity; compare openAccountWithDetails, which starts this same intent and
     * then a second one for the same id.
     */
    fun openAccountDetail(accountId: StashAccountId2): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openAccountSettings(accountId))
    }

    fun openSettings(): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openRetireAddOn())
    }

    /**
     * Passes the literal "My Stash" to openPrefillPage, while openMyStashNamed passes the same
     * text to openTab.
     */
    fun openMyStashTitled(): FragmentActivity.() -> Unit =
        {
            startActivity(intentFactory.openPrefillPage("My Stash"))
        }

    fun openHistory(): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openSecondary())
    }

    fun openUpdateIncome(): FragmentActivity.() -> Unit =
        {
            startActivity(intentFactory.openOnboardingFlow(OnboardingFlowType.UPDATE_INCOME))
        }

    /**
     * Both steps use screenTag: the back stack is popped with it, then it serves as both fragment
     * tag and back-stack name for the fresh instance, so the pop and the add refer to the same
     * entry.
     */
    fun openMyStashSheet(style: ToolbarNavigationIconStyle): FragmentActivity.() -> Unit = {
        supportFragmentManager
            .popBackStackWithFlags(MyStashFragment.screenTag)
        supportFragmentManager
            .replaceFragment(
                R.id.fragment_container,
                MyStashFragment.newInstance(style),
                MyStashFragment.screenTag,
                MyStashFragment.screenTag,
            )
    }

    /**
     * Launches intentFactory.openSettings(), whereas openSettings above launches
     * openRetireAddOn(); keep the two straight when editing.
     */
    fun openCategories(): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openSettings())
    }

    /**
     * Two activities start in order, so with default launch behaviour the account activity screen
     * ends on top and Back returns to account settings.
     */
    fun openAccountWithDetails(accountId: StashAccountId2): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openAccountSettings(accountId))
        startActivity(intentFactory.openAccountActivity(accountId))
    }

    /**
     * Always starts money movement at a fresh AddCash step, with no account preselected.
     */
    fun openAutoStash(): FragmentActivity.() -> Unit = {
        router.openMoneyMovement(this, AddCashStep.AddCash())
    }

    /**
     * The debit route is handed to HomeRouter unchanged, together with the activity.
     */
    fun openDebitFlow(route: HomeRoute.Home.Debit): FragmentActivity.() -> Unit = {
        debitFlowRouter.showDebitHome(this, route)
    }

    fun openMyStashNamed(): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openTab("My Stash"))
    }

    fun openAccount(accountId: StashAccountId2): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openIncompleteFlow(accountId))
    }

    fun openAccountList(): FragmentActivity.() -> Unit = {
        startActivity(intentFactory.openHomeAlt())
    }
}
