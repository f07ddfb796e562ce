/*
 * Builds deferred navigation actions for the combined payment-method screen. Every public method
 * except closeFlow returns a lambda that does nothing until it is given a FragmentActivity, so the
 * caller picks when to run it and on which activity. The bank-link flow view is fetched once, at
 * construction, and both startBankLinkFlow and closeFlow use it. showPaymentMethodScreen adds the
 * payment-method fragment under SubscriptionPaymentMethodFragment.TAG, and
 * clearBackStackToPaymentMethodCombinedScreen later looks up that same tag to return to it.
 */
package com.velvomex.features.settings.ui.mvvm.destination

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.base.resources.BaseResourceIds
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView
import com.velvomex.features.plastic.PlasticFlowStarter as PlasticFlowRouter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.settings.ui.fragment.SubscriptionPaymentMethodFragment
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint as BankLinkEntryPoint
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.router.Router
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.model.WebViewModel
import com.velvomex.uicore.extensions.CurrentActivityProvider
import com.velvomex.uicore.extensions.addFragment
import com.velvomex.ui.core.extensions.withTransition
import dagger.hilt.android.EntryPointAccessors

internal class PaymentMethodCombinedFlowDestinations(
    private val bottomSheetViewNew: BottomSheetView,
    private val router: Router,
    currentActivityProvider: CurrentActivityProvider,
    private val plasticFlowRouter: PlasticFlowRouter,
) {

    /**
     * This is resolved only once, from whichever activity the provider supplies while this object
     * is being built. Later bank-link calls reuse this same view, even if the current activity has
     * changed since then.
     */
    private val flowView: BankLinkFlowView =
        currentActivityProvider.withActivity {
            EntryPointAccessors.fromActivity<BankLinkEntryPoint>(this)
        }.flowView

    /**
     * Pops the back stack to the fragment with [tag] if it exists in the fragment manager.
     * Returns true if the pop was requested, false if no such fragment exists.
     */
    private fun popBackStackIfPresent(tag: String, fragmentManager: FragmentManager, flags: Int): Boolean =
        if (fragmentManager.findFragmentByTag(tag) != null) {
            // popBackStack is queued by the FragmentManager rather than run at once, so true means
            // only that the pop was requested. With flags 0, as
            // clearBackStackToPaymentMethodCombinedScreen passes, the entries above the named one
            // are removed and the named entry itself stays.
            fragmentManager.popBackStack(tag, flags)
            true
        } else {
            false
        }

    /**
     * Stops the shared bank-link flow view. This acts immediately rather than returning an action
     * for later.
     */
    fun closeFlow() {
        flowView.stopFlow()
    }

    /**
     * Uses the supportFragmentManager of whichever activity runs the lambda, not one captured at
     * build time.
     */
    fun dismissBottomSheetModel(): (FragmentActivity) -> Unit =
        { bottomSheetViewNew.dismissV2(it.supportFragmentManager) }

    /**
     * The sheet is shown in the fragment manager of the activity that later invokes the lambda.
     */
    fun showBottomSheetModelNew(model: BottomSheetModel): (FragmentActivity) -> Unit =
        { bottomSheetViewNew.show2(it.supportFragmentManager, model) }

    /**
     * The fragment is registered under SubscriptionPaymentMethodFragment.TAG, which is the tag the
     * back-stack clearing action searches for. popBackStackToIfPopEnabledAndStateNotSaved is
     * passed as true.
     */
    fun showPaymentMethodScreen(launchMode: SubscriptionManagementLaunchMode): (FragmentActivity) -> Unit =
        { activity: FragmentActivity ->
            activity.supportFragmentManager.addFragment(
                containerViewId = BaseResourceIds.fragmentContainer,
                fragment = SubscriptionPaymentMethodFragment.newInstance(launchMode).withTransition(),
                tag = SubscriptionPaymentMethodFragment.TAG,
                popBackStackToIfPopEnabledAndStateNotSaved = true
            )
        }

    /**
     * Passes the activity and the model straight through to the router.
     */
    fun showWebView(model: WebViewModel): (FragmentActivity) -> Unit {
        return { router.showWebView(it, model) }
    }

    /**
     * Starts the plastic flow with fixed settings: add a card, from subscription management, as a
     * payment-method change. It shows no delete option and does not exit on cancel.
     */
    fun startPlasticFlow(): (FragmentActivity) -> Unit = {
        plasticFlowRouter.startFlow(
            showDeletePlastic = false,
            initialFlow = PlasticFlowConfig.ADD_CARD,
            origin = PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            isChangePaymentMethod = true,
            exitOnCancel = false
        )
    }

    /**
     * Starts the flow on the view captured at construction, using the given configuration.
     */
    fun startBankLinkFlow(configuration: BankLinkConfiguration): (FragmentActivity) -> Unit =
        { flowView.start(configuration = configuration) }

    /**
     * Clears the backstack to pop back to the SubscriptionPaymentMethodFragment.
     */
    fun clearBackStackToPaymentMethodCombinedScreen(): (FragmentActivity) -> Unit = {
        val paymentMethodTag = SubscriptionPaymentMethodFragment.TAG
        popBackStackIfPresent(
            paymentMethodTag,
            it.supportFragmentManager,
            0
        )
    }
}
