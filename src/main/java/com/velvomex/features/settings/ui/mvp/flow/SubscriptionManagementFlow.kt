/*
 * Coordinates the subscription settings screen by taking results from the tier, billing, refund,
 * close-account, card and bank-link sub-flows and turning each into calls on the attached host
 * view, or into a destination handed to the completion listener. Shared state lives in the
 * injected state model, which keeps the launch mode, origin, an in-progress tier and the pending
 * toast, so one method can store a value that a later callback reads. handleRoute stores the
 * origin and launch mode and must run before the methods that read them. A toast is set first and
 * then consumed by finishFlowInternal, finishFlow or onBankLinkStatus, each of which clears it
 * after reading. A flag set by navigateToBankLink decides how bank-link results are closed out.
 */
package com.velvomex.features.settings.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps
import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.banklink.entry.BankLinkEntryFlow
import com.velvomex.features.banklink.entry.model.BankLinkOrigin
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.features.plastic.model.PlasticFlowStep.PlasticFlowResolution
import com.velvomex.features.settings.closeaccount.factory.CloseAccountUiModelFactory
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.CloseAccountNavEvent
import com.velvomex.features.settings.domain.mapper.BillingFrequencyMapper
import com.velvomex.features.settings.models.SubscriptionManagementState
import com.velvomex.features.settings.ui.mvp.contract.SettingsViewBinder
import com.velvomex.features.settings.ui.mvp.contract.Destination2
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionManagementHostView
import com.velvomex.features.settings.ui.mvvm.model.CardAdded
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodLinkDismissed
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodLinked
import com.velvomex.features.settings.ui.mvvm.model.PaymentMethodUnchanged
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast.PlasticLinkSuccess.PlasticLinkResult
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionSheetAction
import com.velvomex.features.settings.ui.mvvm.model.TierSelectionResult
import com.velvomex.features.subscription.billing.ui.mvvm.model.BillingFrequencyChangeEvent
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyResult2
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.ui.mvp.contract.ConfirmTransactionsResult
import com.velvomex.flows.banklink.ui.mvp.model.FlowType
import com.velvomex.flows.banklink.ui.mvp.publisher.PlaidAccountSelectionPublisher
import com.velvomex.mobile.shared.analytics.braze.subscriptions.SubscriptionEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute

import io.reactivex.disposables.Disposable

/**
 * Presenter for the subscription management flow, which handles tier changes, billing frequency
 * updates, payment method additions, and plastic card linking. Delegates back to the host via
 * [SubscriptionManagementHostView].
 */
class SubscriptionManagementFlow internal constructor(
    private val bankLinkConfigurationFactory: BankLinkFlowFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val eventFactory: SubscriptionEventFactory,
    private val subscriptionManagementFlowModel: SubscriptionManagementState,
    private val subscriptionManagementFlowCompletionListener: SettingsViewBinder,
    private val configFactory: CloseAccountUiModelFactory,
    private val billingFrequencyMapper: BillingFrequencyMapper,
    private val accountsManager: InvestAccountsStore,
    private val confirmAutoTransactionsCompletePublisher: PlaidAccountSelectionPublisher,
    private val bankLinkEntryFlowRouter: BankLinkEntryFlow,
) : BasePresenter {
    /**
     * Backs the view delegate; onStop resets this holder, and attachView sets the view again
     * through the delegate.
     */
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<SubscriptionManagementHostView>(viewHolder)
    /**
     * Every view call in this class goes through this property, so attachView must have run before
     * any of them.
     */
    var view: SubscriptionManagementHostView by viewDelegate

    /**
     * Holds the subscription made by subscribeToConfirmAutoTransactionsCompletion so onDestroy can
     * dispose it and drop the reference.
     */
    private var autoTransactionsSubscription: Disposable? = null
    /**
     * True only between navigateToBankLink and the next finishFlow call; handleBankLinkResult and
     * onBankLinkStatus read it to choose how a bank-link result is closed out.
     */
    private var awaitingBankLinkResult = false

    override fun onStart() {
    }

    override fun onDestroy() {
        autoTransactionsSubscription?.dispose()
        autoTransactionsSubscription = null
    }

    override fun onStop() {
        // Resets the holder behind the view delegate; the host attaches a view again through
        // attachView.
        viewHolder.reset()
    }

    fun attachView(view: SubscriptionManagementHostView) {
        this.view = view
    }

    fun setSpinnerVisible(visible: Boolean) {
        view.setSwipeEnabled(visible)
    }

    fun showSpinner() {
        view.setRefreshing(true)
    }

    fun showErrorScreen() {
        view.showLoadingIndicator()
    }

    /**
     * Starts listening for confirmed auto transactions before offering the Micros bank-link
     * option, so a confirmation coming from that option reaches
     * onAutoTransactionAuthorizationComplete.
     */
    fun subscribeToAutoTransactions() {
        subscribeToConfirmAutoTransactionsCompletion()
        view.showBankLinkOption(FlowType.Micros)
    }

    /**
     * The toast is set first because finishFlowInternal passes the current toast to
     * showSubscriptionDetails and then clears it.
     */
    private fun showToastAndFinish() {
        toast = SubscriptionManagementToast.BankLinkSuccess
        finishFlowInternal()
    }

    /**
     * Builds the close-account model from the active tier; showPlatformTierInfo does the same from
     * a tier info object.
     */
    fun showActiveTierInfo(activePlatformTier: PlatformTier) =
        view.showCloseAccount(configFactory.createUiModel(activeTier = activePlatformTier))

    /**
     * The dialog is dismissed for every result. Skip returns to details and re-enables tier
     * management, Continue hands the finish destination to the completion listener, Cancel
     * finishes with the retention-offer toast, and any other event only shows details.
     */
    fun onCloseAccountResult(result: CloseAccountNavEvent) {
        view.dismissDialog()

        when (result) {
            is CloseAccountNavEvent.Skip -> {
                view.showSubscriptionDetails(false, null)
                view.showPlatformTierManagement(true)
            }

            is CloseAccountNavEvent.Continue ->
                subscriptionManagementFlowCompletionListener.bindView(Destination2.Finish)

            is CloseAccountNavEvent.Cancel -> {
                toast = SubscriptionManagementToast.RetentionOfferRedeemed
                finishFlowInternal()
            }

            else -> view.showSubscriptionDetails(false, null)
        }
    }

    fun showPlatformTierInfo(platformTierInfo: PlatformTierInfo) =
        view.showCloseAccount(configFactory.createUiModelFromInfo(platformTierInfo))

    /**
     * Opens the next-steps screen with no change result; showTierChangeConfirmation opens the same
     * screen with the change result filled in.
     */
    fun onTierSelectionRequested(
        platformSteps: PlatformTierSteps,
        currentTier: PlatformTier,
        selectedTier: PlatformTier,
    ) {
        view.navigateToChangeTierNextSteps(
            platformSteps,
            currentTier,
            selectedTier,
            null,
        )
    }

    fun showTierChangeConfirmation(
        platformSteps: PlatformTierSteps,
        currentTier: PlatformTier,
        selectedTier: PlatformTier,
        tierChangeResult: PlatformTierChange,
    ) {
        view.navigateToChangeTierNextSteps(
            platformSteps,
            currentTier,
            selectedTier,
            tierChangeResult,
        )
    }

    fun showLoadingError() = view.finishFlow()

    fun setNavigationEnabled(shouldEnable: Boolean) = view.showPlatformTierManagement(
        shouldEnable,
    )

    /**
     * A success with a tier stored by onRefundPolicyRequested shows that tier's details and clears
     * the stored value, so a later success does not reuse it. A success with nothing stored, and
     * every other result, refreshes the details screen.
     */
    internal fun onRefundPolicyResult(result: RefundPolicyResult2) {
        view.dismissDialog()
        when (result) {
            is RefundPolicyResult2.Success -> {
                val inProgressTier = subscriptionManagementFlowModel.inProgressTierChange
                if (inProgressTier != null) {
                    view.showPlatformTierDetails(inProgressTier)
                    subscriptionManagementFlowModel.inProgressTierChange = null
                } else {
                    finishFlowInternal()
                }
            }

            else -> finishFlowInternal()
        }
    }

    /**
     * Stores the tier before opening the refund policy so onRefundPolicyResult can pick it up when
     * the policy flow returns.
     */
    fun onRefundPolicyRequested(selectedTier: PlatformTier) {
        subscriptionManagementFlowModel.inProgressTierChange = selectedTier
        view.showRefundPolicy(
            RefundPolicyFlowConfig(
                refundPolicyReasonType = RefundPolicyFlowConfig.RefundPolicyReasonType.SUBSCRIPTION_CHANGE,
            ),
        )
    }

    /**
     * On success the domain billing frequency is mapped to its UI form and carried in a toast, so
     * finishFlowInternal shows it on the details screen. On failure the details are refreshed with
     * whatever toast is already pending.
     */
    internal fun onBillingResult(result: BillingFrequencyChangeEvent) {
        view.showSuccess()
        when (result) {
            is BillingFrequencyChangeEvent.Success -> {
                val billingFrequency = billingFrequencyMapper.toBillingFrequencyFromDomain(
                    result.billingFrequency,
                )
                toast = SubscriptionManagementToast.BillingFrequencyChanged(billingFrequency)
                finishFlowInternal()
            }

            BillingFrequencyChangeEvent.Failure -> finishFlowInternal()
        }
    }

    /**
     * On success the tier-changed toast is set before routing, so whichever path
     * routeAfterTierSelected takes can show it.
     */
    fun onSubscriptionChangeResult(result: TierSelectionResult) {
        view.showErrorDialog()
        when (result) {
            is TierSelectionResult.Success -> {
                toast = SubscriptionManagementToast.SubscriptionTierChanged
                routeAfterTierSelected(result.selectedTier, result.isBankLinkNeeded)
            }

            TierSelectionResult.Failure -> finishFlowInternal()
        }
    }

    /**
     * Maps sheet actions onto existing handlers. A dismissed link becomes a dismissed bank-link
     * outcome, a linked method becomes a bank-link status built with a null argument, an added
     * card becomes an accepted card resolution, and an unchanged method does nothing.
     */
    fun onPlasticOrRefundResult(result: SubscriptionSheetAction) {
        when (result) {
            PaymentMethodLinkDismissed -> handleBankLinkResult(BankLinkFlowOutcome.Dismissed)

            PaymentMethodUnchanged -> Unit

            PaymentMethodLinked -> onBankLinkStatus(BankLinkFailureStatus(null))

            CardAdded -> showPlasticLinkSuccess(PlasticFlowResolution.Accepted.INSTANCE)
        }
    }

    /**
     * Has the same effect as a successful onSubscriptionChangeResult, except that the dialog is
     * dismissed first.
     */
    fun onTierChangeConfirmed(
        platformTierChange: PlatformTierChange,
        isBankLinkNeeded: Boolean,
        currentTier: PlatformTier,
        selectedTier: PlatformTier,
    ) {
        view.dismissDialog()
        toast = SubscriptionManagementToast.SubscriptionTierChanged
        routeAfterTierSelected(selectedTier, isBankLinkNeeded)
    }

    /**
     * True when the tier's product types include the custodial type; routeAfterTierSelected uses
     * it only in custodial launch mode.
     */
    fun isCustodialTier(selectedTier: PlatformTier) =
        selectedTier.productTypes.contains(ProductTypes.Custodial)

    /**
     * Right carries a connection status and goes to onBankLinkStatus; Left carries the outcome of
     * the whole flow and goes to handleBankLinkResult.
     */
    fun onBankLinkResult(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        when (result) {
            is Either.Right -> onBankLinkStatus(result.value)

            is Either.Left -> handleBankLinkResult(result.value)
        }
    }

    /**
     * With an unlinked invest account the launch mode is passed to the view; otherwise the view
     * only shows its loading indicator.
     */
    fun showLaunchView(launchMode: SubscriptionManagementLaunchMode) {
        if (accountsManager.hasUnlinkedAccount()) {
            view.setLaunchMode(launchMode)
        } else {
            view.showLoadingIndicator()
        }
    }

    /**
     * Only the two content-feed modes and state zero hand a destination to the completion
     * listener; all other modes leave the screen as it is.
     */
    fun navigateForLaunchMode(launchMode: SubscriptionManagementLaunchMode) {
        when (launchMode) {
            SubscriptionManagementLaunchMode.CONTENT_FEED ->
                subscriptionManagementFlowCompletionListener.bindView(Destination2.ContentFeed)

            SubscriptionManagementLaunchMode.USER_PROFILE_CONTENT_FEED ->
                subscriptionManagementFlowCompletionListener.bindView(Destination2.ContentHome)

            SubscriptionManagementLaunchMode.STATE_ZERO ->
                subscriptionManagementFlowCompletionListener.bindView(Destination2.Finish)

            SubscriptionManagementLaunchMode.ADD_CASH,
            SubscriptionManagementLaunchMode.USER_PROFILE,
            SubscriptionManagementLaunchMode.HOME,
            SubscriptionManagementLaunchMode.SIMPLE_HOME,
            SubscriptionManagementLaunchMode.EXTERNAL,
            SubscriptionManagementLaunchMode.CANCEL,
            SubscriptionManagementLaunchMode.CUSTODIAL,
            -> Unit
        }
    }

    /**
     * The launch mode comes from the state model, where handleRoute set it. Example: in CUSTODIAL
     * mode, a selected tier whose product types include Custodial goes to the custodial add-on
     * destination, while any other tier goes through finishFlow. In HOME mode
     * navigateForLaunchMode does nothing, so the toast set by the caller stays pending in the
     * state model.
     */
    fun routeAfterTierSelected(selectedTier: PlatformTier, isBankLinkNeeded: Boolean) {
        when (val mode = subscriptionManagementFlowModel.launchMode) {
            SubscriptionManagementLaunchMode.USER_PROFILE,
            SubscriptionManagementLaunchMode.EXTERNAL,
            SubscriptionManagementLaunchMode.CANCEL,
            -> finishFlow(isBankLinkNeeded)

            SubscriptionManagementLaunchMode.ADD_CASH,
            SubscriptionManagementLaunchMode.HOME,
            SubscriptionManagementLaunchMode.SIMPLE_HOME,
            SubscriptionManagementLaunchMode.CONTENT_FEED,
            SubscriptionManagementLaunchMode.USER_PROFILE_CONTENT_FEED,
            SubscriptionManagementLaunchMode.STATE_ZERO,
            -> navigateForLaunchMode(mode)

            SubscriptionManagementLaunchMode.CUSTODIAL -> {
                if (isCustodialTier(selectedTier = selectedTier)) {
                    subscriptionManagementFlowCompletionListener.bindView(Destination2.CustodialAddOn)
                } else {
                    finishFlow(isBankLinkNeeded)
                }
            }
        }
    }

    /**
     * Starts bank linking from the settings payment-method origin.
     */
    fun launchBankLinkPaymentMethod() {
        bankLinkEntryFlowRouter.startFlow(BankLinkOrigin.SETTINGS_PAYMENT_METHOD, true)
    }

    /**
     * Origin and launch mode are written to the state model before anything else, because
     * routeAfterTierSelected, navigateToBankLink, onAutoTransactionAuthorizationComplete and
     * showDetails read them later. The screen-viewed event is logged for every route.
     */
    fun handleRoute(
        route: SubscriptionRoute,
        origin: String,
        launchMode: SubscriptionManagementLaunchMode,
    ) {
        subscriptionManagementFlowModel.origin = origin
        subscriptionManagementFlowModel.launchMode = launchMode
        trackSubscriptionEvent()

        when (route) {
            SubscriptionRoute.ManageRoute,
            SubscriptionRoute.BenefitsRoute,
            -> view.showSubscriptionDetails(false, null)

            // finishFlowInternal runs first, so the dialog is dismissed and details are shown
            // before the refreshing state is set on top.
            SubscriptionRoute.ChangeBillingFrequencyRoute -> {
                finishFlowInternal()
                view.setRefreshing(true)
            }

            // Follows the same order as the billing route, then turns swiping off.
            SubscriptionRoute.ChangePaymentMethodRoute -> {
                finishFlowInternal()
                view.setSwipeEnabled(false)
            }

            SubscriptionRoute.TiersRoute -> view.showPlatformTierManagement(
                false,
            )

            // What this route shows depends on whether an unlinked account exists; showLaunchView
            // makes that choice.
            SubscriptionRoute.LinkPaymentMethodRoute -> showLaunchView(launchMode = launchMode)
        }
    }

    /**
     * Accepted, Skipped and Declined map to the add, remove and edit card results. Any other
     * resolution returns before the toast is touched, which leaves the screen unchanged.
     */
    fun showPlasticLinkSuccess(status: PlasticFlowResolution) {
        val plasticLinkSuccessType = when (status) {
            is PlasticFlowResolution.Accepted -> PlasticLinkResult.AddCardSuccess
            is PlasticFlowResolution.Skipped -> PlasticLinkResult.RemoveCardSuccess
            is PlasticFlowResolution.Declined -> PlasticLinkResult.EditCardSuccess
            else -> return
        }
        toast = SubscriptionManagementToast.PlasticLinkSuccess(plasticLinkSuccessType)
        finishFlowInternal()
    }

    /**
     * Only final resolutions are handled; intermediate steps of the card flow are ignored.
     */
    fun onPlasticLinkResult(result: PlasticFlowStep) {
        when (result) {
            is PlasticFlowResolution -> showPlasticLinkSuccess(status = result)
            else -> Unit
        }
    }

    /**
     * Reopens bank linking with the origin stored in the state model and the confirmation result
     * from the publisher.
     */
    fun onAutoTransactionAuthorizationComplete(result: ConfirmTransactionsResult) {
        view.openBankLink(
            subscriptionManagementFlowModel.origin,
            result,
        )
    }

    /**
     * The disposable is kept in the field so onDestroy can end the subscription.
     */
    fun subscribeToConfirmAutoTransactionsCompletion() {
        autoTransactionsSubscription = confirmAutoTransactionsCompletePublisher.subscribe {
            onAutoTransactionAuthorizationComplete(result = it)
        }
    }

    /**
     * Re-applies the launch mode that handleRoute stored.
     */
    fun showDetails() {
        view.setLaunchMode(subscriptionManagementFlowModel.launchMode)
    }

    /**
     * Clears the waiting flag in both branches. When a bank link is needed, the
     * subscription-change link flow is shown and the toast stays pending. Otherwise the toast is
     * read into the destination and then cleared, so it is delivered once.
     */
    fun finishFlow(isBankLinkNeeded: Boolean) {
        awaitingBankLinkResult = false
        if (isBankLinkNeeded) {
            view.showBankLinkDetails(
                bankLinkConfigurationFactory
                    .createSubscriptionChangeFlow(),
            )
        } else {
            val destination = Destination2.SubscriptionManagement(toast = toast)
            toast = null
            subscriptionManagementFlowCompletionListener.bindView(destination)
        }
    }

    /**
     * The flag is set before the flow is shown so the result callbacks know this link was started
     * here; the flow is built from the origin stored by handleRoute.
     */
    fun navigateToBankLink() {
        awaitingBankLinkResult = true
        view.showBankLinkDetails(
            bankLinkConfigurationFactory.createOriginOnlyFlow(
                origin = subscriptionManagementFlowModel.origin,
            ),
        )
    }

    /**
     * Handles the result of the entire bank link flow.
     */
    private fun handleBankLinkResult(outcome: BankLinkFlowOutcome) {
        // When navigateToBankLink started the link, the details screen is refreshed first; every
        // outcome then clears the view state.
        if (awaitingBankLinkResult) {
            finishFlowInternal()
        }

        when (outcome) {
            BankLinkFlowOutcome.Abandoned -> view.clearState()

            BankLinkFlowOutcome.Failed -> view.clearState()

            BankLinkFlowOutcome.Dismissed -> view.clearState()
        }
    }

    /**
     * Handles the result of the connection portion of the bank link flow.
     */
    fun onBankLinkStatus(status: BankLinkFailureStatus) {
        // While the flag is set, this finishes with the bank-link success toast. Otherwise it
        // refreshes the details, which consumes the pending toast, and then hands a
        // subscription-management destination to the completion listener.
        if (awaitingBankLinkResult) {
            showToastAndFinish()
        } else {
            finishFlowInternal()
            val destination = Destination2.SubscriptionManagement(toast = toast)
            toast = null
            subscriptionManagementFlowCompletionListener.bindView(destination)
        }
    }

    /**
     * With the default false, the dialog is dismissed and details are shown without loading;
     * passing true keeps the dialog and shows details in a loading state. Either way the pending
     * toast is passed along and then cleared, so this path shows a toast at most once.
     */
    fun finishFlowInternal(showLoadingIndicator: Boolean = false) {
        if (!showLoadingIndicator) {
            view.dismissDialog()
        }
        view.showSubscriptionDetails(showLoadingIndicator, toast)
        toast = null
    }

    /**
     * Sends the factory's screen-viewed event to the analytics listener; handleRoute calls this on
     * every route.
     */
    fun trackSubscriptionEvent() {
        brazeLogger.attachListener(
            eventFactory.manageSubscriptionScreenViewed(),
        )
    }

    /**
     * The value is stored in the state model rather than in this presenter, so a pending toast
     * lasts as long as that model does and is shared with anything else that holds it.
     */
    var toast: SubscriptionManagementToast?
        get() {
            return subscriptionManagementFlowModel.subscriptionManagementToast
        }
        set(value) {
            subscriptionManagementFlowModel.subscriptionManagementToast = value
        }
}
