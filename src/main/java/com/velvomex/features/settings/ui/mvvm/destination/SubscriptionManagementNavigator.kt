/*
 * Builds the navigation steps of the subscription management screen as functions that take a
 * FragmentActivity, so the caller chooses which activity runs each one. The payment method
 * fragment is pushed onto the back stack and popped back to using the same
 * SubscriptionPaymentMethodFragment.TAG. The bank link entry flow and the plastic card flow are
 * handed to the injected starters. A BankLinkFlowView, resolved once from the Hilt entry point
 * when the navigator is built, is started and paused here.
 */
package com.velvomex.features.settings.ui.mvvm.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.base.resources.IdResources
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.settings.ui.fragment.SubscriptionPaymentMethodFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.addFragment
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import dagger.hilt.android.EntryPointAccessors

class SubscriptionManagementNavigator(
    currentActivityProvider: ActivityHolder,
    private val plasticFlowRouter: PlasticFlowStarter,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow
) {

    /**
     * Resolved once through the holder's current activity during construction. startBankLinkFlow
     * and onFlowClosed use this view and ignore the activity handed to an action, so a later
     * activity does not change which view they reach.
     */
    private var bankLinkFlowView: BankLinkFlowView =
        currentActivityProvider.withActivity { resolveEntryPoint(this) }.flowView

    private fun resolveEntryPoint(activity: FragmentActivity): FlowViewEntryPoint =
        EntryPointAccessors.fromActivity(activity, FlowViewEntryPoint::class.java)

    /**
     * Returns an action instead of acting, so the caller decides which activity runs it. The
     * fragment is added under SubscriptionPaymentMethodFragment.TAG, the tag
     * popPaymentMethodAction looks up.
     */
    fun openPaymentMethod(
        launchMode: SubscriptionManagementLaunchMode
    ): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addFragment(
            IdResources.container, SubscriptionPaymentMethodFragment.newInstance(launchMode).applyMaterialTransitions(),
            SubscriptionPaymentMethodFragment.TAG, true
        )
    }

    /**
     * The popBackStackTo helper below is called with flags 0. Android then keeps the back stack
     * entry with this name and pops only the entries above it. If no fragment carries the tag,
     * nothing is popped.
     */
    fun popPaymentMethodAction(): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.popBackStackTo(
            SubscriptionPaymentMethodFragment.TAG, 0
        )
    }

    /**
     * The activity argument is not used. The entry flow always starts with the
     * SETTINGS_PAYMENT_METHOD origin.
     */
    fun openBankLink(): (FragmentActivity) -> Unit = {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.SETTINGS_PAYMENT_METHOD, true)
    }

    fun startBankLinkFlow(
        configuration: BankLinkConfiguration
    ): (FragmentActivity) -> Unit = {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    /**
     * The activity argument is not used. The plastic flow starts in ADD_CARD mode with
     * SUBSCRIPTION_MANAGEMENT as its origin.
     */
    fun addPlasticCardAction(): (FragmentActivity) -> Unit = {
        plasticFlowRouter.startFlow(
            false,
            PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            true,
            false
        )
    }

    /**
     * Pauses the bank link flow view.
     */
    fun onFlowClosed() {
        bankLinkFlowView.onPause()
    }

    /**
     * Checks that the tagged fragment exists before popping, so an absent screen is reported as
     * false instead of being popped blindly. let { true } turns popBackStack's Unit result into
     * true.
     */
    private fun FragmentManager.popBackStackTo(
        tag: String,
        flags: Int
    ): Boolean =
        when (findFragmentByTag(tag)) {
            null -> false
            else -> popBackStack(tag, flags).let { true }
        }
}
