/*
 * Builds the navigation steps of the auto-invest schedule flow. Each public method returns a
 * lambda that takes a FragmentActivity and, when called, adds a fragment to the shared container,
 * starts the bank-link, account-selector or buy flow, opens a web view, presses back or finishes.
 * The bank-link and buy flow views are looked up once, at construction, through Hilt entry points
 * on the activity current at that moment. The lambdas reuse those same views later. The bank-link
 * view is created in init and paused in cleanUp, so cleanUp belongs at the end of the navigator's
 * use.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.invest.accountselector.AccountSelectorNavigator
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.buy.injection.entrypoint.BuyFlowViewEntryPoint
import com.velvomex.features.invest.buy.ui.mvp.view.BuyFlowView
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleResult
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestAmountEntryFragment
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestConfirmationFragment
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessFragment
import com.velvomex.features.invest.setschedule.ui.fragment.SetScheduleSelfManagedFragment
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetAutoInvestOrigin
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.addFragment
import dagger.hilt.android.EntryPointAccessors

class SetScheduleNavigator(
    private val intentFactory: IntentRouter,
    private val homeRouteFactory: HomeRouteFactory,
    private val accountSelectorFlowRouter: AccountSelectorNavigator,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    currentActivityProvider: ActivityHolder,
) {
    /**
     * Set once in init; moveToBuy starts it and then confirms the purchase on it.
     */
    private var buyFlowView: BuyFlowView

    /**
     * Put through onCreate in init and onPause in cleanUp; openBankLinkFlow and
     * backToParentFlowAction both rely on that created instance.
     */
    private var bankLinkFlowView: BankLinkFlowView

    /**
     * Reads the bank-link flow view dependencies from the Hilt component of the given activity.
     */
    private fun bankLinkEntryPoint(
        activity: FragmentActivity,
    ) = EntryPointAccessors.fromActivity(activity, FlowViewEntryPoint::class.java)

    /**
     * Reads the buy flow view dependencies from the Hilt component of the given activity.
     */
    private fun buyEntryPoint(activity: FragmentActivity) =
        EntryPointAccessors.fromActivity(activity, BuyFlowViewEntryPoint::class.java)

    /**
     * Both entry points come from the activity held at construction, so the views belong to that
     * activity, not to the one later passed to a lambda.
     */
    init {
        val bankLinkFlowEntryPoint = currentActivityProvider.withActivity {
            bankLinkEntryPoint(this)
        }
        val buyFlowEntryPoint = currentActivityProvider.withActivity {
            buyEntryPoint(this)
        }
        bankLinkFlowView = bankLinkFlowEntryPoint.flowView.also {
            it.onCreate()
        }
        buyFlowView = buyFlowEntryPoint.buyFlowView
    }

    /**
     * The lambda ignores its activity argument and opens the selector in review mode for the given
     * card.
     */
    fun accountSelector(transactionCard: TransactionCard2): (FragmentActivity) -> Unit =
        {
            accountSelectorFlowRouter.navigateWithSelection(
                AccountSelectorMode.ReviewMode,
                transactionCard,
            )
        }

    /**
     * The back-stack flag is the inverse of isBackEnabled: true adds the amount screen without a
     * back-stack entry, false records one. The navigation icon is BACK in both cases.
     */
    fun amountEntryAction(
        accountId: StashAccountId2,
        source: TransactionSource,
        isBackEnabled: Boolean,
        autoInvestOrigin: SetAutoInvestOrigin,
    ): (FragmentActivity) -> Unit = {
        it.supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = SetAutoInvestAmountEntryFragment.newInstance(
                accountId = accountId,
                source = source,
                navigationIcon = NavigationIcon.BACK,
                origin = autoInvestOrigin,
            ),
            tag = SetAutoInvestAmountEntryFragment.getTag(),
            addToBackStack = !isBackEnabled,
        )
    }

    /**
     * Ignores the activity and starts bank linking with the set-auto-invest origin.
     */
    fun openBankLink(): (FragmentActivity) -> Unit = {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.INVEST_SET_AUTO_INVEST, true)
    }

    /**
     * Same call as openBankLink but with the self-managed onboarding origin.
     */
    fun moveToBankLinkStartFlow(): (FragmentActivity) -> Unit = {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.ONBOARDING_SELF_MANAGED_PORTFOLIO, true)
    }

    /**
     * frequency defaults to null and is passed to the fragment unchanged. The screen is put on the
     * back stack, so back returns to the screen beneath it.
     */
    fun autoInvestConfirmationAction(
        accountId: StashAccountId2,
        source: TransactionSource,
        amount: Float,
        origin: SetAutoInvestOrigin,
        frequency: Frequency? = null,
    ): (FragmentActivity) -> Unit = {
        it.supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = SetAutoInvestConfirmationFragment.newInstance(
                accountId = accountId,
                source = source,
                amount = amount,
                origin = origin,
                frequency = frequency,
            ),
            tag = SetAutoInvestConfirmationFragment.getTag(),
            addToBackStack = true,
        )
    }

    /**
     * No return type is declared; the lambda's parameter fixes it as (FragmentActivity) -> Unit.
     */
    fun selfManagedScheduleAction() = { fragmentActivity: FragmentActivity ->
        fragmentActivity.supportFragmentManager.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = SetScheduleSelfManagedFragment.newInstance(),
            tag = SetScheduleSelfManagedFragment.TAG,
            addToBackStack = true,
        )
    }

    /**
     * Shows the success screen as the start of a fresh back stack, carrying the schedule result
     * and enabled flag.
     */
    fun autoInvestSuccessAction(
        accountId: StashAccountId2,
        source: TransactionSource,
        setScheduleType: SetScheduleResult,
        setScheduleEnabled: Boolean,
        autoInvestOrigin: SetAutoInvestOrigin,
    ): (FragmentActivity) -> Unit = {
        // Clears the whole back stack before the success screen is shown.
        it.supportFragmentManager.apply {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. apply returns the same
            // manager, so addFragment chains onto it and the success screen becomes the only
            // back-stack entry.
            popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }.addFragment(
            containerId = IdResources.fragmentContainer,
            fragment = SetAutoInvestSuccessFragment.newInstance(
                source = source,
                accountId = accountId,
                successType = setScheduleType,
                setScheduleEnabled = setScheduleEnabled,
                origin = autoInvestOrigin,
            ),
            tag = SetAutoInvestSuccessFragment.TAG,
            addToBackStack = true,
        )
    }

    /**
     * Ends the activity passed in, closing the whole flow rather than a single screen.
     */
    fun finishAction(): (FragmentActivity) -> Unit =
        {
            it.finish()
        }

    /**
     * The web view intent is built by the router from the model and started from the given
     * activity.
     */
    fun intent(webViewModel: WebViewModel): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.buildWebViewIntent(webViewModel = webViewModel))
    }

    /**
     * Delegates to the bank-link view resolved in init, not to the activity argument.
     */
    fun openBankLinkFlow(data: BankLinkConfiguration): (FragmentActivity) -> Unit =
        {
            bankLinkFlowView.startBankLinkFlow(data)
        }

    /**
     * Goes through the dispatcher so registered back callbacks get the press first, as a system
     * back would.
     */
    fun backPressAction(): (FragmentActivity) -> Unit = { fragmentActivity ->
        fragmentActivity.onBackPressedDispatcher.onBackPressed()
    }

    fun moveToBuy(
        transactionCard: TransactionCard,
        accountId: StashAccountId2?,
        amount: Float,
        origin: String,
    ): (FragmentActivity) -> Unit {
        return {
            // start() runs before confirmPurchase on every call; the nullable accountId and the
            // origin string are passed through unchanged.
            buyFlowView.start()
            buyFlowView.confirmPurchase(
                transactionCard,
                accountId,
                amount,
                origin,
            )
        }
    }

    fun backToParentFlowAction(): (FragmentActivity) -> Unit {
        return {
            // Removes the bank verification screens without recording the change on the back
            // stack.
            bankLinkFlowView.popBankVerificationFragments(addToBackStack = false)
        }
    }

    /**
     * Pairs with the onCreate call in init on the same bank-link view.
     */
    fun cleanUp() {
        bankLinkFlowView.onPause()
    }
}
