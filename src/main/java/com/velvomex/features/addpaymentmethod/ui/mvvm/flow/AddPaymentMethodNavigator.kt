/*
 * Builds navigation commands for the add-payment-method flow, each returned as a function of a
 * FragmentActivity that the caller runs later. The bank link flow view is resolved once at
 * construction from the current activity's Hilt entry point, and its onCreate is called at once.
 * The bank link, pop and pause commands all go through that single view. The plastic card and bank
 * link entry commands hand off to their starters, and only showAddPaymentMethod uses the activity
 * it receives.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.flow

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.IdResources
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.Origin
import com.velvomex.features.addpaymentmethod.ui.fragment.AddPaymentMethodFragment
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.ui.core.extensions.ActivityHolder
import com.velvomex.ui.core.extensions.applyMaterialTransitions
import com.velvomex.ui.core.extensions.replaceFragmentOptionalBackStack
import dagger.hilt.android.EntryPointAccessors

internal class AddPaymentMethodNavigator(
    currentActivityProvider: ActivityHolder,
    private val plasticFlowRouter: PlasticFlowStarter,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow
) {
    /**
     * The view is resolved from whichever activity the holder has when this navigator is built,
     * and it is kept for the navigator's lifetime.
     */
    private val bankLinkFlowView: BankLinkFlowView =
        currentActivityProvider.withActivity<FlowViewEntryPoint> {
            EntryPointAccessors.fromActivity(this, FlowViewEntryPoint::class.java)
        }.flowView

    init {
        bankLinkFlowView.onCreate()
    }

    fun onPause() = bankLinkFlowView.onPause()

    /**
     * This command works through the stored bank link view rather than through the activity
     * argument.
     */
    fun popBankVerification(): (FragmentActivity) -> Unit = {
        bankLinkFlowView.popBankVerificationFragments(false)
    }


    fun showAddPaymentMethod(variant: AddPaymentMethodVariant, origin: Origin): (FragmentActivity) -> Unit = {

        it.supportFragmentManager.replaceFragmentOptionalBackStack(
            containerId = IdResources.fragmentContainer,
            fragment = AddPaymentMethodFragment.newInstance(
                launchMode = variant,
                origin = origin
            ).applyMaterialTransitions(),
            tag = AddPaymentMethodFragment.FRAGMENT_TAG
        )
    }
    /**
     * Written as an anonymous function but with the same (FragmentActivity) -> Unit shape as the
     * other commands. The activity is unused, and the origin is fixed to SETTINGS_PAYMENT_METHOD.
     */
    fun startBankLinkEntry() = fun(activity: FragmentActivity) {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.SETTINGS_PAYMENT_METHOD, false)
    }

    fun openBankLinkFlow(configuration: BankLinkConfiguration): (FragmentActivity) -> Unit = {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    fun addPlasticCard() = fun(activity: FragmentActivity) {
        // Fixed start settings: add-card mode, subscription management origin, no account balance,
        // one-step navigation on and the educational screen off.
        plasticFlowRouter.startFlow(
            /* hasAccountBalance = */ false,
            /* plasticFlowConfig = */ PlasticFlowConfig.ADD_CARD,
            /* plasticFlowOrigin = */ PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            /* shouldOneStepNav = */ true,
            /* showEducationalScreen = */ false
        )
    }
}
