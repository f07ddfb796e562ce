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

/**
 * Turns set-schedule navigation steps into actions that run against a FragmentActivity.
 * Router-based actions ignore the activity they are given. Fragment actions always use its support
 * manager and the shared fragment container.
 */
internal class SetScheduleNavigator(
    private val intentFactory: IntentRouter,
    private val homeRouteFactory: HomeRouteFactory,
    private val accountSelectorFlowRouter: AccountSelectorNavigator,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
    currentActivityProvider: ActivityHolder,
) {
    private var buyFlowView: BuyFlowView

    private var bankLinkFlowView: BankLinkFlowView

    private fun bankLinkEntryPoint(
        activity: FragmentActivity,
    ) = EntryPointAccessors.fromActivity(activity, FlowViewEntryPoint::class.java)

    private fun buyEntryPoint(activity: FragmentActivity) =
        EntryPointAccessors.fromActivity(activity, BuyFlowViewEntryPoint::class.java)

    /**
     * Both flow views are resolved once, from the activity that is current when this navigator is
     * built. Every later action reuses those same instances, even if it is invoked with a
     * different activity.
     */
    init {
        val bankLinkFlowEntryPoint = currentActivityProvider.withActivity {
            bankLinkEntryPoint(this)
        }
        val buyFlowEntryPoint = currentActivityProvider.withActivity {
            buyEntryPoint(this)
        }
        // The bank link view is created here and paused in cleanUp. The buy view gets no lifecycle
        // calls from this class.
        bankLinkFlowView = bankLinkFlowEntryPoint.getFlowView().also {
            it.onCreate()
        }
        buyFlowView = buyFlowEntryPoint.getBuyFlowView()
    }

    /**
     * Review mode with the given card. The activity argument is not used.
     */
    fun accountSelectorAction(transactionCard: TransactionCard2): (FragmentActivity) -> Unit =
        {
            accountSelectorFlowRouter.navigateWithSelection(
                mode = AccountSelectorMode.ReviewMode,
                transactionCard = transactionCard,
            )
        }

    fun amountEntryAction(
        accountId: StashAccountId2,
        source: TransactionSource,
        isRecurringAllowed: Boolean,
        origin: SetAutoInvestOrigin,
    ): (FragmentActivity) -> Unit = {
        addFragment(
            fragmentManager = it.supportFragmentManager,
            containerIdx = IdResources.fragmentContainer,
            fragment = SetAutoInvestAmountEntryFragment.newInstance(
                accountId = accountId,
                source = source,
                navigationIcon = NavigationIcon.BACK,
                origin = origin,
            ),
            tag = SetAutoInvestAmountEntryFragment.tag,
            addToBackStack = !isRecurringAllowed,
        )
    }

    fun bankLinkInvestAction(): (FragmentActivity) -> Unit = {
        bankLinkEntryFlowRouter.startFlowDefaults(BankLinkOrigin.INVEST_SET_AUTO_INVEST)
    }

    fun bankLinkOnboardingAction(): (FragmentActivity) -> Unit = {
        bankLinkEntryFlowRouter.startFlowDefaults(BankLinkOrigin.ONBOARDING_SELF_MANAGED_PORTFOLIO)
    }

    fun autoInvestConfirmationAction(
        accountId: StashAccountId2,
        source: TransactionSource,
        amount: Float,
        origin: SetAutoInvestOrigin,
        frequency: Frequency? = null,
    ): (FragmentActivity) -> Unit = {
        addFragment(
            fragmentManager = it.supportFragmentManager,
            containerIdx = IdResources.fragmentContainer,
            fragment = SetAutoInvestConfirmationFragment.newInstance(
                accountId = accountId,
                source = source,
                amount = amount,
                origin = origin,
                frequency = frequency,
            ),
            tag = SetAutoInvestConfirmationFragment.tag,
            addToBackStack = true,
        )
    }

    fun selfManagedScheduleAction() = { fragmentActivity: FragmentActivity ->
        addFragment(
            fragmentManager = fragmentActivity.supportFragmentManager,
            containerIdx = IdResources.fragmentContainer,
            fragment = SetScheduleSelfManagedFragment.newInstance(),
            tag = SetScheduleSelfManagedFragment.tag,
            addToBackStack = true,
        )
    }

    fun autoInvestSuccessAction(
        accountId: StashAccountId2,
        source: TransactionSource,
        successType: SetScheduleResult,
        isRecurringAllowed: Boolean,
        origin: SetAutoInvestOrigin,
    ): (FragmentActivity) -> Unit = {
        addFragment(
            // Clears the whole back stack before the success screen is shown.
            fragmentManager = it.supportFragmentManager.apply {
                popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            },
            containerIdx = IdResources.fragmentContainer,
            fragment = SetAutoInvestSuccessFragment.newInstance(
                source = source,
                accountId = accountId,
                successType = successType,
                isRecurringAllowed = isRecurringAllowed,
                origin = origin,
            ),
            tag = SetAutoInvestSuccessFragment.tag,
            addToBackStack = true,
        )
    }

    fun finishAction(): (FragmentActivity) -> Unit =
        {
            it.finish()
        }

    /**
     * The web view intent is built each time the action runs, not when it is created.
     */
    fun intentAction(webViewModel: WebViewModel): (FragmentActivity) -> Unit = {
        it.startActivity(intentFactory.buildWebViewIntent(webViewModel = webViewModel))
    }

    fun startBankLinkFlowAction(bankLinkConfiguration: BankLinkConfiguration): (FragmentActivity) -> Unit =
        {
            bankLinkFlowView.startBankLinkFlow(bankLinkConfiguration)
        }

    fun backPressAction(): (FragmentActivity) -> Unit = { fragmentActivity ->
        fragmentActivity.onBackPressedDispatcher.onBackPressed()
    }

    fun buyAction(
        card: TransactionCard,
        accountId: StashAccountId2?,
        amount: Float,
        origin: String,
    ): (FragmentActivity) -> Unit {
        return {
            // start() runs on every invocation, before confirmPurchase, on the single buy view
            // created at construction.
            buyFlowView.start()
            buyFlowView.confirmPurchase(
                card,
                accountId,
                amount,
                origin,
            )
        }
    }

    fun dismissBankLinkAction(): (FragmentActivity) -> Unit {
        return {
            // Dismissal always reports the verification screens as unsuccessful.
            bankLinkFlowView.popBankVerificationFragments(success = false)
        }
    }

    /**
     * Only the bank link view is paused. Call this once, when the host is finished with the
     * navigator.
     */
    fun cleanUp() {
        bankLinkFlowView.onPause()
    }
}
