/*
 * Passes the launch intent's origin string and optional route to a presenter, then carries out
 * each view callback the presenter invokes. Most callbacks start one feature activity through its
 * static start or launch helper, or hand off to the app router. A few drive the inline loader or
 * show an alert. onCreate reads the two extras, initializes the presenter, attaches this view and
 * starts it. onDestroy tears the presenter down before the base class is destroyed.
 */
package com.velvomex.features.checking.entry.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.Window
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.base.resources.AttrResources
import com.velvomex.features.checking.accountmanagement.ui.activity.AccountManagementActivity
import com.velvomex.features.checking.atmlocator.ui.activity.AtmLocatorActivity
import com.velvomex.features.checking.bankbenefits.ui.activity.BankBenefitsActivity
import com.velvomex.features.checking.cardactivation.ui.activity.CardActivationActivity
import com.velvomex.features.checking.cardreplacement.ui.activity.CardReplacementActivity
import com.velvomex.features.checking.digitalwalletsetup.ui.activity.DigitalWalletSetupActivity
import com.velvomex.features.checking.directdeposit.ui.activity.DirectDepositActivity
import com.velvomex.features.checking.entry.ui.mvp.contract.EntryView
import com.velvomex.features.checking.entry.ui.mvp.presenter.EntryActivityPresenter
import com.velvomex.features.checking.entry.util.EntryWebViewModels
import com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivity
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.features.checking.onboarding.ui.activity.CardOrderActivity
import com.velvomex.features.checking.pinmanagement.ui.activity.ResetPinActivity
import com.velvomex.features.checking.pinmanagement.ui.activity.SetVirtualPinActivity
import com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningActivity
import com.velvomex.features.checking.pushprovision.ui.activity.ProvisioningNavigationActivity
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningActivityContract.WalletProvider
import com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivity
import com.velvomex.features.checking.registration.ui.activity.RegistrationActivity
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.features.checking.spendinginsights.ui.activity.SpendingInsightsActivity
import com.velvomex.features.checking.statements.ui.activity.StatementsActivity
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper
import com.velvomex.features.checking.transactions.ui.activity.TransactionDetailsActivity
import com.velvomex.features.checking.travelnotice.ui.activity.TravelNoticeActivity
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.flows.transfer.ui.activity.TransferActivity
import com.velvomex.router.AppRouter
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.router.checking.CardReplacementOption
import com.velvomex.router.checking.CardReplacementOutcome
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.LegalDestination
import com.velvomex.router.checking.OnboardingDestination
import com.velvomex.router.domain.model.AddCashStep
import com.velvomex.ui.core.alert.AlertDisplayer
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.InlineProgressController
import com.velvomex.ui.core.progress.ProgressViewModel
import java.util.UUID

/**
 * Entry point activity that forwards to the requested checking screen.
 */
class EntryActivity :
    EntryActivityBase(),
    EntryView {
    /**
     * Constant false; this override and the one below take no input and never vary.
     */
    override val isPinPromptEnabled: Boolean
        get() = false

    override val isThemeOverridable: Boolean
        get() = false

    /**
     * Used in both onCreate and onDestroy, so it must be assigned before onCreate runs; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: EntryActivityPresenter

    lateinit var alertUtils: AlertDisplayer

    /**
     * Shared by showProgress(model), which shows a progress model, and refresh, which hides it
     * again.
     */
    lateinit var loaderView: InlineProgressController

    /**
     * Only showError uses it, to get the base URI it opens through the router.
     */
    lateinit var appetizerDeeplinkFactory: AppetizerUriBuilder

    /**
     * Converts the feature's TransactionId into the router's model before
     * TransactionDetailsActivity is started.
     */
    lateinit var transactionIdMapper: TransactionIdRouterMapper

    /**
     * Its model is assigned once when that object is constructed, so every showLoading call opens
     * the same page.
     */
    lateinit var webViewModels: EntryWebViewModels

    /**
     * Serves the callbacks that hand off by router call instead of an activity helper: money
     * movement, debit card, add money, add cash, debit home, resolved links and URIs.
     */
    lateinit var router: AppRouter

    override fun showTitle(origin: String) {
        MrdcActivity.start(this, origin)
    }

    override fun navigateToStep(route: OnboardingDestination) {
        ProvisioningNavigationActivity.start(this, route)
    }

    /**
     * The provider is always Google Pay; the route's instrument id is cast to UUID, so any value
     * that is not a UUID throws at this cast.
     */
    override fun navigateToReview(route: CheckingRoute.WalletProvisioning) {
        ProvisioningActivity.start(
            this,
            WalletProvider.GooglePay,
            PaymentInstrumentId(route.paymentInstrumentId as UUID),
        )
    }

    override fun clearInput() {
        SetVirtualPinActivity.start(this)
    }

    override fun hideKeyboard() {
        BankBenefitsActivity.start(this)
    }

    /**
     * Tags the money movement launch with the DEEPLINK origin.
     */
    override fun hideProgress() {
        router.openMoneyMovementV2(this, MoneyMovementV2Origin.DEEPLINK)
    }

    override fun navigateToConfirm(route: CheckingRoute.DigitalWalletSetup) {
        DigitalWalletSetupActivity.start(
            this,
            route.paymentInstrumentId,
        )
    }

    /**
     * The flag is forwarded unchanged as RegistrationActivity's own boolean argument.
     */
    override fun setButtonEnabled(skipValueProp: Boolean) {
        RegistrationActivity.start(this, skipValueProp)
    }

    /**
     * A null route is forwarded as null, not replaced; the same holds for the next three
     * callbacks.
     */
    override fun navigateToAmount(route: CheckingDestination?) {
        MoveMoneyActivity.start(this, route)
    }

    override fun navigateToSuccess(route: LegalDestination?) {
        AccountManagementActivity.start(this, route)
    }

    override fun navigateToBack(route: CardReplacementOption?) {
        router.openDebitCard(this, route)
    }

    override fun navigateToDetail(origin: String, route: CardReplacementOutcome?) {
        DirectDepositActivity.start(this, origin, route)
    }

    /**
     * Unpacks the route into its chain id and config for the router call.
     */
    override fun navigateToCancel(route: CheckingRoute.AddMoney) {
        router.openAddMoney(this, route.chainId, route.config)
    }

    override fun showAlert(model: AlertModel) {
        // This activity is passed as the alert's host.
        alertUtils.showAlertInHost(this, model)
    }

    override fun showTransactionDetails(
        origin: String,
        transactionId: TransactionId,
    ) {
        // The router-side transaction id comes from the mapper, so the details screen never sees
        // the feature's own TransactionId type.
        TransactionDetailsActivity.start(
            this,
            origin,
            transactionIdMapper.toRouterModel(transactionId),
        )
    }

    override fun prefillTransfer(
        origin: String,
        prefillType: PrefillTransferType?,
    ) {
        // Named arguments pass origin and a possibly null prefill type straight through.
        TransferActivity.launch(
            this,
            origin = origin,
            prefillTransferType = prefillType,
        )
    }

    override fun showProgress(model: ProgressViewModel) {
        // The loader shows whatever the model describes; refresh is the only callback here that
        // hides it.
        loaderView.showModel(model)
    }

    /**
     * Unlike the overload above, this one leaves the loader alone and starts CardOrderActivity.
     */
    override fun showProgress() {
        CardOrderActivity.start(this)
    }

    override fun showRetry() {
        ResetPinActivity.start(this)
    }

    override fun showContent() {
        // Each call starts add cash at a newly created AddCash step.
        router.openAddCash(this, AddCashStep.AddCash())
    }

    override fun showHint(origin: String) {
        CardActivationActivity.start(this, origin)
    }

    override fun showSnackbar() {
        CardReplacementActivity.start(this)
    }

    override fun showError() {
        // Uses the same router path as openUri, with the builder's base URI as the link.
        router.openUriLink(this, appetizerDeeplinkFactory.buildBaseUri())
    }

    override fun showEmptyMessage() {
        TravelNoticeActivity.start(this)
    }

    override fun showMessage(origin: String) {
        AtmLocatorActivity.start(this, origin)
    }

    override fun showEmptyState() {
        router.openDebitHome(this)
    }

    override fun showAccountDetails(
        origin: String,
        createRecurringTransfer: RecurringTransferSetup?,
    ) {
        RecurringTransferActivity.start(this, origin, createRecurringTransfer)
    }

    override fun showLoading() {
        // Opens the web page model built once by EntryWebViewModels.
        router.openResolvedLink(this, webViewModels.model)
    }

    override fun refresh() {
        // Hides the loader shown by showProgress(model).
        loaderView.hide()
    }

    override fun openUri(deeplink: Uri) {
        router.openUriLink(this, deeplink)
    }

    override fun showWarning(origin: String) {
        StatementsActivity.start(this, origin)
    }

    override fun showSubtitle(origin: String) {
        SpendingInsightsActivity.start(this, origin)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and any layout the base class installs.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // Applies the themed enter and exit animations to the transition into this activity.
        overridePendingTransition(AttrResources.enterAnimation, AttrResources.exitAnimation)
        super.onCreate(savedInstanceState)
        // Both extras are null when absent from the intent, and the presenter receives them as
        // they are.
        val uri = intent.getStringExtra("origin")
        val route = intent.getParcelableExtra<CheckingRoute>("route")
        // The presenter gets its input first, then this view is attached, and only then is it
        // started.
        presenter.initialize(uri, route)
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Presenter teardown runs before the base activity itself is destroyed.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }
}
