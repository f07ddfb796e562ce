/*
 * Builds navigation actions for the set-auto-invest flow. Each public method returns a lambda with
 * a FragmentActivity receiver, and the caller picks when to run it and on which activity. Screen
 * steps replace the content of ResourceIds.fragmentContainer in one committed transaction. Other
 * steps hand off to the account selector or bank link routers, start a web view intent, or act on
 * the activity itself. The bank link flow view is resolved once, when this object is built, and
 * reused by every startBankLinkFlow call.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.banklink.entry.BankLinkEntryFlow as BankLinkEntryFlowRouter
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.invest.accountselector.AccountSelectorFlowRouter
import com.velvomex.features.invest.accountselector.model.AccountSelectorMode
import com.velvomex.features.invest.setschedule.domain.model.SetScheduleSuccessType
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestAmountEntryFragment
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestConfirmationFragment
import com.velvomex.features.invest.setschedule.ui.fragment.SetAutoInvestSuccessFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint as BankLinkEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.internal.models.AccountId
import com.velvomex.router.IntentFactory
import com.velvomex.router.domain.model.Card
import com.velvomex.router.domain.model.FlowSource
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.model.ClickableLink
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.uicore.extensions.setSlideInFromRightAnimations
import dagger.hilt.android.EntryPointAccessors

internal class SetAutoInvestFlowDestinations(
    private val intentFactory: IntentFactory,
    private val homeRouteFactory: HomeRouteFactory,
    private val accountSelectorFlowRouter: AccountSelectorFlowRouter,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlowRouter,
    currentActivityProvider: CurrentActivityProvider,
) {
    /**
     * The view comes from the Hilt entry point of the activity the provider supplies during
     * construction, and onCreate runs here once, before any startFlow call. Because this is a val,
     * a later activity change still leaves this instance holding the first activity's view.
     */
    private val bankLinkFlowView: BankLinkFlowView =
        currentActivityProvider.withActivity {
            EntryPointAccessors.fromActivity(this, BankLinkEntryPoint::class.java)
        }.flowView.apply {
            onCreate()
        }

    /**
     * Goes through the dispatcher instead of finishing, so registered back callbacks and the
     * fragment back stack handle the press first.
     */
    fun backPress(): FragmentActivity.() -> Unit = {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Inside the lambda the innermost implicit receiver is the FragmentActivity, so this call is
     * Activity.finish and not a recursive call to this method.
     */
    fun finish(): FragmentActivity.() -> Unit = {
        finish()
    }

    /**
     * The activity receiver is not used here. The router gets the SetAutoInvest mode and the given
     * card.
     */
    fun showAccountSelector(card: Card): FragmentActivity.() -> Unit = {
        accountSelectorFlowRouter.showAccountSelector(
            currentMode = AccountSelectorMode.SetAutoInvest,
            selectedCard = card,
        )
    }

    fun showAmountEntry(
        accountId: AccountId,
        source: FlowSource,
        isFirstScreen: Boolean,
    ): FragmentActivity.() -> Unit = {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction().apply {
                // The first screen is placed without slide-in animations. Later entries animate
                // and also pass the fragment tag to addToBackStack. Both branches build the fragment with the
                // same arguments and a BACK icon.
                if (isFirstScreen) {
                    // No back stack entry is added on this branch, so the fragment manager has
                    // nothing to pop when back is pressed on the first screen.
                    replace(
                        ResourceIds.fragmentContainer,
                        SetAutoInvestAmountEntryFragment.newInstance(
                            accountId = accountId,
                            source = source,
                            navigationIcon = NavigationIcon.BACK,
                        ),
                    )
                } else {
                    setSlideInFromRightAnimations()
                    replace(
                        ResourceIds.fragmentContainer,
                        SetAutoInvestAmountEntryFragment.newInstance(
                            accountId = accountId,
                            source = source,
                            navigationIcon = NavigationIcon.BACK,
                        ),
                    )
                    // This names the back stack entry only. Because replace above passes no tag,
                    // the fragment itself stays untagged.
                    addToBackStack(SetAutoInvestAmountEntryFragment.fragmentTag())
                }
            }

        fragmentTransaction.commit()
    }

    /**
     * The receiver is unused, and the origin value tells the bank link router which flow asked for
     * it.
     */
    fun showBankLinkEntry(): FragmentActivity.() -> Unit = {
        bankLinkEntryFlowRouter.navigateToBankLink(origin = BankLinkOrigin.INVEST_SET_AUTO_INVEST)
    }

    fun showConfirmation(
        accountId: AccountId,
        source: FlowSource,
        amount: Float,
    ): FragmentActivity.() -> Unit = {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction().apply {
                setSlideInFromRightAnimations()
                // Confirmation is the only screen placed with an explicit tag, the same tag later
                // passed to addToBackStack.
                replace(
                    ResourceIds.fragmentContainer,
                    SetAutoInvestConfirmationFragment.newInstance(
                        accountId = accountId,
                        source = source,
                        amount = amount,
                    ),
                    SetAutoInvestConfirmationFragment.fragmentTag(),
                )
                // Back from confirmation reverses this transaction and brings the amount entry
                // screen back.
                addToBackStack(SetAutoInvestConfirmationFragment.fragmentTag())
            }

        fragmentTransaction.commit()
    }

    /**
     * setScheduleEnabled reaches the fragment under the name automaticInvestmentEnabled.
     */
    fun showSuccess(
        accountId: AccountId,
        source: FlowSource,
        successType: SetScheduleSuccessType,
        setScheduleEnabled: Boolean,
    ): FragmentActivity.() -> Unit = {
        // Pop the whole back stack (inclusive flag) before showing the success screen
        supportFragmentManager.popBackStack(null, 1)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction =
            fragmentManager.beginTransaction().apply {
                setSlideInFromRightAnimations()
                // The pop and this commit are queued on the fragment manager in that order, so
                // this replace acts on the state left after the pop. With no addToBackStack, back
                // from success cannot return to confirmation or amount entry.
                replace(
                    ResourceIds.fragmentContainer,
                    SetAutoInvestSuccessFragment.newInstance(
                        flowSource = source,
                        accountId = accountId,
                        successType = successType,
                        automaticInvestmentEnabled = setScheduleEnabled,
                    ),
                )
            }

        fragmentTransaction.commit()
    }

    /**
     * The link opens in a separate activity built by the intent factory, and this activity and its
     * fragments stay below it.
     */
    fun showWebView(model: ClickableLink): FragmentActivity.() -> Unit = {
        startActivity(
            intentFactory.webViewIntent(model = model),
        )
    }

    /**
     * This uses the flow view captured at construction, not one taken from the receiver activity.
     */
    fun startBankLinkFlow(configuration: BankLinkConfiguration): FragmentActivity.() -> Unit = {
        bankLinkFlowView.startFlow(configuration = configuration)
    }
}
