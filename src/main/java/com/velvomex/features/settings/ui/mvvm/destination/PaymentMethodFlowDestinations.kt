/*
 * Starts the add-card flow, the bank-link flow or the bank-link entry, and shows or pops back to
 * the subscription payment method screen. Most methods return a FragmentActivity extension lambda,
 * so nothing happens until the caller runs it on an activity. The bank-link flow view is fetched
 * once, when the object is built. Both startBankLinkFlow and dismissFlow use that same instance.
 */
package com.velvomex.features.settings.ui.mvvm.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.banklink.entry.BankLinkEntryFlow as BankLinkEntryFlowRouter
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.plastic.PlasticFlowStarter as PlasticFlowRouter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.settings.ui.fragment.SubscriptionPaymentMethodFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint as BankLinkEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight
import com.velvomex.uicore.extensions.setFragmentTransitions
import dagger.hilt.android.EntryPointAccessors

internal class PaymentMethodFlowDestinations(
    currentActivityProvider: CurrentActivityProvider,
    private val plasticFlowRouter: PlasticFlowRouter,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlowRouter,
) {
    /**
     * The view is fetched through a Hilt entry point from whichever activity is current when this
     * object is constructed. It is kept even when the returned lambdas later run on another
     * activity.
     */
    private var bankLinkFlowView: BankLinkFlowView =
        currentActivityProvider.withActivity {
            EntryPointAccessors.fromActivity(
                this,
                BankLinkEntryPoint::class.java,
            )
        }.flowView

    /**
     * The receiver activity is not used. The router is called with fixed values: the add-card
     * config, the subscription management origin, a back-press dialog and no success screen.
     */
    fun startPlasticFlow(): FragmentActivity.() -> Unit = {
        plasticFlowRouter.startFlow(
            isAddingFunding = false,
            config = PlasticFlowConfig.ADD_CARD,
            origin = PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            showBackPressDialog = true,
            showSuccessScreen = false,
        )
    }

    fun startBankLinkFlow(configuration: BankLinkConfiguration): FragmentActivity.() -> Unit = {
        bankLinkFlowView.startFlow(configuration)
    }

    fun startBankLinkEntry(): FragmentActivity.() -> Unit = {
        bankLinkEntryFlowRouter.start(
            origin = BankLinkOrigin.SETTINGS_PAYMENT_METHOD,
        )
    }

    /**
     * This runs at once rather than returning a lambda, and it dismisses the cached flow view.
     */
    fun dismissFlow() {
        bankLinkFlowView.dismiss()
    }

    /**
     * The fragment is tagged with paymentMethodTag and put on the back stack.
     * clearBackStackToPaymentMethodCombinedScreen finds it again by that same tag.
     */
    fun showPaymentMethodScreen(launchMode: SubscriptionManagementLaunchMode): FragmentActivity.() -> Unit =
        {
            supportFragmentManager.addOrReplaceSlideInFromRight(
                container = ResourceIds2.fragment_container,
                fragment =
                    SubscriptionPaymentMethodFragment
                        .newInstance(launchMode)
                        .setFragmentTransitions(),
                fragmentTag = SubscriptionPaymentMethodFragment.paymentMethodTag(),
                addToBackStack = true,
            )
        }

    /**
     * A flags value of 0 pops only the entries above the tagged one, so the payment method screen
     * stays visible.
     */
    fun clearBackStackToPaymentMethodCombinedScreen(): FragmentActivity.() -> Unit =
        {
            popBackStackIfPresent(
                SubscriptionPaymentMethodFragment.paymentMethodTag(),
                supportFragmentManager,
                0,
            )
        }

    /**
     * This returns false and pops nothing when no fragment has the tag. Otherwise it requests the
     * pop and returns true.
     */
    private fun popBackStackIfPresent(tag: String, fragmentManager: FragmentManager, flags: Int): Boolean =
        fragmentManager.findFragmentByTag(tag)?.let {
            fragmentManager.popBackStack(tag, flags)
            true
        } ?: false
}
