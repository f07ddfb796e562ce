/*
 * Hosts the subscription management screens: a SubscriptionManagementFlow is attached in onCreate
 * and calls back through the overridden host view methods. Those methods either replace the
 * fragment in the shared container, pop the back stack, or hand off to child flows (bank link,
 * plastic card, close account, payment method, billing frequency, refund policy). Child flow
 * results come back through coroutine flows, which are collected only while the lifecycle is
 * STARTED, and through an Rx relay for bank link completion. Each result is forwarded to the
 * matching handler on the flow. Outside callers enter through launchRoute and renderToast.
 */
package com.velvomex.features.settings.ui.mvp.flowview

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps
import com.velvomex.base.factory.DialogButtonFactory
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.features.bankmanage.ui.activity.MicroDepositConfirmActivity
import com.velvomex.features.billingperiod.ui.mvp.flowview.BillingPeriodFlowView
import com.velvomex.features.plastic.PlasticFlowStarter
import com.velvomex.features.plastic.model.PlasticFlowConfig
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.features.settings.changepaymentmethod.ChangePaymentMethodView
import com.velvomex.features.settings.closeaccount.ui.mvvm.flow.CloseAccountFlowViewModel
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountFlowConfig
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountNavEvent
import com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragment
import com.velvomex.features.settings.ui.fragment.SubscriptionTierChangeFragment
import com.velvomex.features.settings.ui.fragment.TierManagementFragment
import com.velvomex.features.settings.ui.fragment.TierManagementNextStepFragment
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionManagementHostView
import com.velvomex.features.settings.ui.mvp.flow.SubscriptionManagementFlow
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionSheetAction
import com.velvomex.features.settings.ui.mvvm.viewmodel.PaymentMethodFlowViewModel
import com.velvomex.features.subscription.billing.ui.mvvm.flow.BillingFrequencyFlowViewModel
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeEvent
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.RefundPolicyFlowViewModel
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult2
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.ui.activity.util.FragmentNavigator
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Coordinates flows and ui parts and wires core functionality
 */
class SubscriptionManagementFlowView
constructor(
    private val dialogLauncher: DialogShower,
    private val helpViewModelsFactory: DialogButtonFactory,
    private val flow: SubscriptionManagementFlow,
    private val fragmentTransactionManager: FragmentNavigator,
    private val resources: Resources,
    private val snackbarView: SnackbarView,
    private val bankLinkFlowView: BankLinkFlowView,
    private val billingPeriodFlowView: BillingPeriodFlowView,
    private val router: AppRouter,
    private val activity: FragmentActivity,
    private val plasticFlowRouter: PlasticFlowStarter,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
    private val changePaymentMethodRouter: ChangePaymentMethodView,
    private val confirmAutoTransactionsFlowView: ConfirmAutoTransactionsFlowView,
) : SubscriptionManagementHostView() {

    // Holds the subscription to bankLinkCompletePublisher so that onPause can dispose it, and so
    // that a repeated subscribe call disposes the earlier one before replacing it.
    private var bankLinkCompleteDisposable: Disposable? = null

    init {
        // Registers the child flow views hosted by this flow view
        bindLifecycle { bankLinkFlowView }
        bindLifecycle { billingPeriodFlowView }
    }

    // Each view model comes from a delegate on the host activity. The show methods below start
    // these flows, and the subscribe methods called in onCreate collect their flowResults.
    private val closeAccountFlowViewModel by activity.flowViewModels<CloseAccountFlowViewModel>()
    private val paymentMethodFlowViewModel by activity.flowViewModels<PaymentMethodFlowViewModel>()
    private val billingFrequencyFlowViewModel by activity.flowViewModels<BillingFrequencyFlowViewModel>()
    private val refundPolicyFlowViewModel by activity.flowViewModels<RefundPolicyFlowViewModel>()

    override fun setLaunchMode(launchMode: SubscriptionManagementLaunchMode) {
        // The launch mode goes to the payment method view model, not to the fragment stack.
        paymentMethodFlowViewModel.openSubscriptionManagement(launchMode)
    }

    override fun navigateToChangeTierNextSteps(
        platformSteps: PlatformTierSteps,
        currentTier: PlatformTier,
        selectedTier: PlatformTier,
        change: PlatformTierChange?
    ) {
        // The title and steps are taken from platformSteps. The last argument is the one the z
        // flag fills in showPlatformTierManagement and showSubscriptionDetails; here it is fixed
        // to true, as in showPlatformTierDetails.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            TierManagementNextStepFragment.newInstance(
                platformSteps.title,
                platformSteps.steps,
                currentTier,
                selectedTier,
                change
            ),
            TierManagementNextStepFragment.getTag(),
            true
        )
    }

    override fun showErrorDialog() {
        // No dialog is shown here: this asks the navigator to pop inclusively to the entry tagged
        // with SubscriptionTierChangeFragment's log tag, which is the tag showPlatformTierDetails
        // pushes that screen under.
        fragmentTransactionManager.popBackStackInclusive(SubscriptionTierChangeFragment.getLogTag())
    }

    override fun showBankLinkOption(flowType: FlowType) {
        // Starts the confirm-auto-transactions child flow for the given type, with null as the
        // second argument; that flow view's onCreate and onPause are driven from this class.
        confirmAutoTransactionsFlowView.startFlow(flowType, null)
    }

    override fun showBankLinkDetails(configuration: BankLinkConfiguration) {
        // Hands the configuration to the bank link child flow view, whose lifecycle is bound in
        // init.
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun setSwipeEnabled(z: Boolean) {
        // The flag becomes the payment loading state of the change payment method view; no swipe
        // handling is touched here.
        changePaymentMethodRouter.setPaymentLoading(z)
    }

    override fun showPlatformTierDetails(selectedPlatformTier: PlatformTier) {
        // Pushes the tier change screen under SubscriptionTierChangeFragment's log tag, the same
        // tag showErrorDialog pops to.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SubscriptionTierChangeFragment.newInstance(selectedPlatformTier),
            SubscriptionTierChangeFragment.getLogTag(),
            true
        )
    }

    override fun showPlatformTierManagement(z: Boolean) {
        // z is passed straight through as the navigator's last argument, while the other screen
        // pushes in this class fix that argument to true.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            TierManagementFragment.newInstance(),
            TierManagementFragment.getLogTag(),
            z
        )
    }

    override fun showSubscriptionDetails(z: Boolean, toast: SubscriptionManagementToast?) {
        // The toast, which may be null, is handed to the fragment through newInstance; renderToast
        // calls this with z set to false.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            SubscriptionManagementFragment.newInstance(toast),
            SubscriptionManagementFragment.getLogTag(),
            z
        )
    }

    override fun dismissDialog() {
        // Pops one back-stack entry, passing true to the navigator; nothing here dismisses a
        // dialog directly.
        fragmentTransactionManager.popBackStack(true)
    }

    override fun showCloseAccount(config: CloseAccountFlowConfig) {
        // Only the view model is told to start; its result returns through
        // subscribeForCloseFlowResult to flow.onCloseAccountResult.
        closeAccountFlowViewModel.startCloseAccount(config)
    }

    override fun showRefundPolicy(config: RefundPolicyFlowConfig) {
        // Only the view model is told to start; its result returns through
        // subscribeForRefundPolicyFlowResult to flow.onRefundPolicyResult.
        refundPolicyFlowViewModel.startFlow(config)
    }

    override fun openBankLink(
        origin: String,
        confirmAutoTransactionFlowResult: ConfirmTransactionsResult
    ) {
        // Launches a separate activity for micro-deposit confirmation, carrying the origin and the
        // confirm-transactions result.
        MicroDepositConfirmActivity.start(activity, origin, confirmAutoTransactionFlowResult)
    }

    override fun showLoadingIndicator() {
        // No indicator is shown: this starts the plastic card flow with ADD_CARD from
        // SUBSCRIPTION_MANAGEMENT. Its steps come back through subscribeForPlasticFlowResult, and
        // finishFlow makes the same call with EDIT_CARD.
        plasticFlowRouter.startFlow(
            true, PlasticFlowConfig.ADD_CARD,
            PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT, true, false
        )
    }

    override fun setRefreshing(z: Boolean) {
        // The flag is ignored; the call asks the billing frequency view model to go to the refund
        // policy.
        billingFrequencyFlowViewModel.navigateToRefundPolicy()
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(activity, model)
    }

    override fun showSuccess() {
        // Moves the billing frequency view model to its billing frequency step; events come back
        // through subscribeForBillingFrequencyFlowResult to flow.onBillingResult.
        billingFrequencyFlowViewModel.navigateToBillingFrequency()
    }

    override fun clearState() {
        // Shows the help dialog on the activity's fragment manager, titled from BankLinkStringIds.
        // Each basic button passes its lambda argument to router.openResolvedLink together with
        // the activity.
        dialogLauncher.showHelp(
            activity.supportFragmentManager,
            helpViewModelsFactory.createBasicButtons {
                router.openResolvedLink(activity, it)
            },
            resources.getString(BankLinkStringIds.helpDialogTitle)
        )
    }

    override fun finishFlow() {
        // This is the same call as showLoadingIndicator but with EDIT_CARD, so it starts a plastic
        // flow rather than ending one.
        plasticFlowRouter.startFlow(
            true,
            PlasticFlowConfig.EDIT_CARD,
            PlasticFlowOrigin.SUBSCRIPTION_MANAGEMENT,
            true,
            false
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The order is attach, then start, then the child confirm flow view, then every result
        // subscription. The subscriptions are set up only here, not on each resume.
        flow.attachView(this)
        flow.onStart()
        confirmAutoTransactionsFlowView.onCreate()
        subscribeForPlasticFlowResult()
        subscribeForCloseFlowResult()
        subscribeForPaymentMethodFlowResult()
        subscribeForBillingFrequencyFlowResult()
        subscribeForRefundPolicyFlowResult()
        subscribeForBankLinkCompleteResult()
    }

    override fun onPause() {
        // Disposing and nulling here stops bank link result delivery until
        // subscribeForBankLinkCompleteResult runs again, which happens in onCreate.
        bankLinkCompleteDisposable?.dispose()
        bankLinkCompleteDisposable = null
        confirmAutoTransactionsFlowView.onPause()
        super.onPause()
        flow.onDestroy()
        flow.onStop()
    }

    // The activity's toast: the subscription details show it.
    fun renderToast(toast: SubscriptionManagementToast?) = showSubscriptionDetails(false, toast)

    fun launchRoute(
        route: SubscriptionRoute,
        origin: String,
        launchMode: SubscriptionManagementLaunchMode
    ) {
        // Routed launches pass the route, origin and launch mode to the flow, which then drives
        // the host methods above.
        flow.handleRoute(route, origin, launchMode)
    }

    private fun subscribeForPlasticFlowResult() {
        lifecycleScope.launch {
            // filterIsInstance drops any result that is not a PlasticFlowStep. flowWithLifecycle
            // collects only while the lifecycle is at least STARTED, cancels when it drops below,
            // and collects the upstream again when it returns. The coroutine ends with
            // lifecycleScope.
            plasticFlowRouter.results().filterIsInstance<PlasticFlowStep>().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(flow::onPlasticLinkResult)
        }
    }

    private fun subscribeForCloseFlowResult() {
        lifecycleScope.launch {
            // Same pattern as the plastic subscription: only CloseAccountNavEvent values reach
            // flow.onCloseAccountResult.
            closeAccountFlowViewModel.flowResults.filterIsInstance<CloseAccountNavEvent>().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(flow::onCloseAccountResult)
        }
    }

    private fun subscribeForPaymentMethodFlowResult() {
        lifecycleScope.launch {
            // Same pattern: only SubscriptionSheetAction values reach
            // flow.onPlasticOrRefundResult.
            paymentMethodFlowViewModel.flowResults.filterIsInstance<SubscriptionSheetAction>().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(flow::onPlasticOrRefundResult)
        }
    }

    private fun subscribeForBillingFrequencyFlowResult() {
        lifecycleScope.launch {
            // Same pattern: only BillingFrequencyChangeEvent values reach flow.onBillingResult.
            billingFrequencyFlowViewModel.flowResults.filterIsInstance<BillingFrequencyChangeEvent>().flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            )
                .collect(flow::onBillingResult)
        }
    }

    private fun subscribeForRefundPolicyFlowResult() {
        lifecycleScope.launch {
            // Same pattern: only RefundPolicyResult2 values reach flow.onRefundPolicyResult.
            refundPolicyFlowViewModel.flowResults.filterIsInstance<RefundPolicyResult2>().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect(flow::onRefundPolicyResult)
        }
    }

    private fun subscribeForBankLinkCompleteResult() {
        // Disposing any earlier subscription first leaves at most one live subscription; the new
        // one sends results to flow.onBankLinkResult, and its Disposable is what onPause ends.
        bankLinkCompleteDisposable?.dispose()
        bankLinkCompleteDisposable = bankLinkCompletePublisher.subscribeToResult(
            flow::onBankLinkResult
        )
    }
}
