/*
 * Drives the checking registration screens as a presenter. It reads the checking account's status
 * from accountManager to choose what the attached view shows, and reports each outcome that ends
 * the flow to flowCompleteListener as a FlowSimpleResult carrying a RegistrationFlowStatus and a
 * message. Child flows report back in two ways: onStart subscribes to the address, value-prop and
 * unsupported-status publishers, and it launches a coroutine in scope that collects money movement
 * steps. onDestroy releases all four. The lateinit collaborators must be assigned before onStart,
 * since onStart reads four of them and Kotlin throws on reading an unset lateinit property.
 */
package com.velvomex.features.checking.registration.ui.mvp.flow

import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.registration.ui.mvp.contract.AddressSelectionListener
import com.velvomex.features.checking.registration.ui.mvp.contract.CustomerAgreementContract.CompleteStatus
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationCompletionListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationFlowContract.RegistrationFlowStatus
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationLoadListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationNavigationListener
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationPresenter
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationView
import com.velvomex.features.checking.registration.ui.mvp.contract.ReviewYourInformationContract.FailureStatus
import com.velvomex.features.checking.registration.ui.mvp.publisher.CompletionPublisher
import com.velvomex.features.checking.shared.ui.mvp.publisher.CheckingPublisher
import com.velvomex.flows.address.factory.AddressFlowItemFactory
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.ResultEmitter
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract.NextStep
import com.velvomex.flows.moneymovement.ui.mvp.flow.NextStepRelay
import com.velvomex.flows.moneymovement.ui.mvp.model.MoneyMovementConfiguration
import com.velvomex.internal.models.PaymentSource as CheckingAccountStatus
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements the address, navigation and load listener interfaces itself, so results given to
 * those interfaces arrive in onAddressSelected, onNavigate and onLoaded here.
 */
class RegistrationFlow : RegistrationPresenter(),
    AddressSelectionListener,
    RegistrationNavigationListener,
    RegistrationLoadListener {

    /**
     * Its checking account status drives goToWelcome and onCustomerAgreementAccepted. Both
     * dereference checkingAccount with !!, so the store must hold an account whenever they run;
     * goToWelcome does so only after isEmpty() returned false.
     */
    lateinit var accountManager: CheckingAccountStore

    /**
     * Passed as the origin of the address flow item built in startAddressFlow.
     */
    private val logTag: String = "CheckingReg"

    /**
     * Backs the view property. onStop resets this holder, and attachView is the only method here
     * that assigns view.
     */
    private val delegateHolder = DelegateHolder()

    var view: RegistrationView by LateInitProperty(delegateHolder)

    /**
     * Handles for the three publisher subscriptions and the collecting coroutine created in
     * onStart, kept so that onDestroy can dispose or cancel each one and then null it.
     */
    private var addressFlowDisposable: Disposable? = null
    private var registrationValuePropDisposable: Disposable? = null
    private var unsupportedStatusDisposable: Disposable? = null
    private var flowJob: Job? = null

    /**
     * Receives every outcome that ends the flow; each call carries a RegistrationFlowStatus plus a
     * message string stating the reason.
     */
    lateinit var flowCompleteListener: RegistrationCompletionListener

    lateinit var addressFlowConfigurationFactory: AddressFlowItemFactory

    /**
     * onStart collects its nextSteps stream and passes every emitted step to
     * onMoneyMovementFlowComplete.
     */
    lateinit var moneyMovementFlowCompleteListener: NextStepRelay

    /**
     * Delivers address flow results. onStart subscribes with AddressFlowTag, the same tag
     * startAddressFlow puts on the item it creates.
     */
    lateinit var addressFlowCompletePublisher: ResultEmitter

    lateinit var registrationValuePropCtaPublisher: CompletionPublisher

    lateinit var unsupportedStatusValuePropCtaPublisher: CheckingPublisher

    /**
     * The address result arrives untyped and is cast to Either<String, AddressModel> before
     * routing, so the publisher must emit that shape for this tag.
     */
    override fun onStart() {
        addressFlowDisposable = addressFlowCompletePublisher.subscribe(AddressFlowTag) {
            @Suppress("UNCHECKED_CAST")
            onAddressFlowComplete(it as Either<String, AddressModel>)
        }
        registrationValuePropDisposable = registrationValuePropCtaPublisher.subscribe {
            onRegistrationValuePropCtaClick()
        }
        unsupportedStatusDisposable = unsupportedStatusValuePropCtaPublisher.subscribeToCompletion {
            onUnsupportedStatusValuePropCtaClick()
        }
        // This file cancels the job only in onDestroy; onStop does not touch it.
        flowJob = scope.launch {
            moneyMovementFlowCompleteListener.nextSteps.collect {
                onMoneyMovementFlowComplete(it)
            }
        }
    }

    /**
     * Only resets the view holder; the subscriptions and flowJob stay live until onDestroy.
     */
    override fun onStop() {
        delegateHolder.reset()
    }

    /**
     * Each handle is disposed or cancelled and then nulled after super.onDestroy, so none is left
     * referenced.
     */
    override fun onDestroy() {
        super.onDestroy()
        addressFlowDisposable?.dispose()
        addressFlowDisposable = null
        registrationValuePropDisposable?.dispose()
        registrationValuePropDisposable = null
        unsupportedStatusDisposable?.dispose()
        unsupportedStatusDisposable = null
        flowJob?.cancel()
        flowJob = null
    }

    fun attachView(view: RegistrationView) {
        this.view = view
    }

    /**
     * A load failure is treated as the agreement being declined and ends the whole flow instead of
     * retrying.
     */
    override fun onLoaded(result: FlowSimpleResult) {
        when (result.status) {
            SuccessOrFailure.SUCCESS -> view.showSuccess()
            SuccessOrFailure.FAILURE -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE,
                        "Agreement declined"
                    )
                )
            }
        }
    }

    /**
     * Routes the user according to the state of their checking account.
     */
    fun goToWelcome(skipValueProp: Boolean) {
        // An empty store means there is no account yet, so registration starts. Otherwise the
        // status picks the screen. For example, LoanSourcePremium goes to onPendingReview and
        // shows an error, and VoucherSourcePremium restarts registration like the empty case. The
        // rest of the listed statuses complete registration with SUCCESS.
        when (accountManager.isEmpty()) {
            true -> onNoAvailableAccounts(skipValueProp)
            // !! throws NullPointerException if the store reports non-empty while checkingAccount
            // is null.
            false -> when (accountManager.checkingAccount!!.status) {
                CheckingAccountStatus.LoanSource.LoanSourcePremium -> onPendingReview()
                CheckingAccountStatus.LoanSource.LoanSourceBasic -> onPendingDocuments()
                CheckingAccountStatus.CheckSource.CheckSourceBasic -> completeRegistration()
                CheckingAccountStatus.WalletSource.WalletSourcePremium -> completeRegistration()
                CheckingAccountStatus.VoucherSource.VoucherSourceBasic -> completeRegistration()
                CheckingAccountStatus.WalletSource.WalletSourceBasic -> completeRegistration()
                CheckingAccountStatus.VoucherSource.VoucherSourcePremium -> onApplicationNotStarted(skipValueProp)
                CheckingAccountStatus.BondSource.BondSourceBasic -> completeRegistration()
                CheckingAccountStatus.CryptoSource.CryptoSourceBasic -> completeRegistration()
                CheckingAccountStatus.CryptoSource.CryptoSourcePremium -> completeRegistration()
                CheckingAccountStatus.BankSource.BankSourceChecking -> completeRegistration()
                CheckingAccountStatus.BankSource.BankSourceNone -> completeRegistration()
                CheckingAccountStatus.CardSource.CardSourceDebit -> completeRegistration()
                CheckingAccountStatus.PensionSource.PensionSourceBasic -> completeRegistration()
                CheckingAccountStatus.PensionSource.PensionSourcePremium -> completeRegistration()
                CheckingAccountStatus.BankSource.BankSourceSavings -> completeRegistration()
            }
        }
    }

    /**
     * Both entry cases share startRegistration, so they differ only in which account state led
     * here.
     */
    fun onApplicationNotStarted(skipValueProp: Boolean) {
        startRegistration(skipValueProp)
    }

    fun onNoAvailableAccounts(skipValueProp: Boolean) {
        startRegistration(skipValueProp)
    }

    /**
     * Skips the value prop when requested, otherwise shows it.
     */
    fun startRegistration(skipValueProp: Boolean) {
        // With skipValueProp true the view is only disabled and showSummary is skipped. With false
        // the summary is shown and the view's enabled state is left unchanged.
        if (skipValueProp) {
            view.setEnabled(false)
            return
        }
        view.showSummary()
    }

    /**
     * Pending review and pending documents lead to the same error screen; only the method name
     * tells them apart.
     */
    fun onPendingReview() {
        view.showError()
    }

    fun onPendingDocuments() {
        view.showError()
    }

    /**
     * Uses the same status and message as onRegistrationComplete, so the listener cannot tell
     * which path ended the flow.
     */
    fun completeRegistration() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                RegistrationFlowStatus.SUCCESS,
                "Registration flow complete"
            )
        )
    }

    /**
     * Invoked by the subscription that onStart makes on unsupportedStatusValuePropCtaPublisher.
     */
    internal fun onUnsupportedStatusValuePropCtaClick() {
        view.showNextScreen()
    }

    fun showAccountStatus() {
        view.showNextScreen()
    }

    /**
     * Invoked by the registrationValuePropCtaPublisher subscription. It has the same effect as
     * startRegistration(true).
     */
    internal fun onRegistrationValuePropCtaClick() {
        view.setEnabled(false)
    }

    /**
     * showTerms and showDisclosures both only show progress.
     */
    fun showTerms() {
        view.showProgress()
    }

    fun showDisclosures() {
        view.showProgress()
    }

    /**
     * SUCCESS rechecks the account status in onCustomerAgreementAccepted. FAILURE returns to the
     * intro screen without ending the flow. FAILURE_INELIGIBLE ends the flow with
     * FAILURE_NAVIGATE_STASH_HOME.
     */
    override fun onNavigate(result: FlowSimpleResult) {
        when (result.status) {
            CompleteStatus.SUCCESS -> onCustomerAgreementAccepted()
            CompleteStatus.FAILURE -> view.showIntro()
            CompleteStatus.FAILURE_INELIGIBLE -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE_NAVIGATE_STASH_HOME,
                        "User is ineligible for checking account"
                    )
                )
            }
        }
    }

    /**
     * Routes the user according to the state of their checking account once the customer
     * agreement has been accepted.
     */
    fun onCustomerAgreementAccepted() {
        // Unlike goToWelcome, this does not check isEmpty first. Two statuses also route
        // differently: VoucherSourceBasic dismisses the view here but completes registration
        // there, while VoucherSourcePremium completes here but restarts registration there.
        when (accountManager.checkingAccount!!.status) {
            CheckingAccountStatus.LoanSource.LoanSourcePremium -> resetToPendingReview()
            CheckingAccountStatus.LoanSource.LoanSourceBasic -> resetToPendingDocuments()
            CheckingAccountStatus.CheckSource.CheckSourceBasic -> resetToRegistrationComplete()
            CheckingAccountStatus.WalletSource.WalletSourcePremium -> resetToRegistrationComplete()
            CheckingAccountStatus.VoucherSource.VoucherSourceBasic -> view.dismiss()
            CheckingAccountStatus.VoucherSource.VoucherSourcePremium -> resetToRegistrationComplete()
            CheckingAccountStatus.WalletSource.WalletSourceBasic -> resetToRegistrationComplete()
            CheckingAccountStatus.BondSource.BondSourceBasic -> resetToRegistrationComplete()
            CheckingAccountStatus.CryptoSource.CryptoSourceBasic -> resetToRegistrationComplete()
            CheckingAccountStatus.CryptoSource.CryptoSourcePremium -> resetToRegistrationComplete()
            CheckingAccountStatus.BankSource.BankSourceSavings -> resetToRegistrationComplete()
            CheckingAccountStatus.BankSource.BankSourceChecking -> resetToRegistrationComplete()
            CheckingAccountStatus.BankSource.BankSourceNone -> resetToRegistrationComplete()
            CheckingAccountStatus.CardSource.CardSourceDebit -> resetToRegistrationComplete()
            CheckingAccountStatus.PensionSource.PensionSourceBasic -> resetToRegistrationComplete()
            CheckingAccountStatus.PensionSource.PensionSourcePremium -> resetToRegistrationComplete()
        }
    }

    /**
     * Each reset method calls view.refresh first and then the final screen action; the two pending
     * variants are identical.
     */
    fun resetToPendingReview() {
        view.refresh()
        view.showError()
    }

    fun resetToPendingDocuments() {
        view.refresh()
        view.showError()
    }

    fun resetToRegistrationComplete() {
        view.refresh()
        view.finish()
    }

    /**
     * Ends the flow as a success that routes home. Only its message distinguishes it from
     * navigateStashHome.
     */
    fun navigateHomeUserDeclined() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                RegistrationFlowStatus.SUCCESS_NAVIGATE_STASH_HOME,
                "User decided not to apply."
            )
        )
    }

    /**
     * Tagging the item with AddressFlowTag ties its result to the subscription made in onStart,
     * which passes it to onAddressFlowComplete.
     */
    fun startAddressFlow() {
        view.showAddressFlow(
            addressFlowConfigurationFactory.createItem(
                tag = AddressFlowTag,
                flowType = AddressFlowContract.FlowType.CHECKING,
                titleRes = CardReplacementStringIds.checking_registration_address_progress,
                origin = logTag
            ),
            true
        )
    }

    /**
     * Called when the address flow execution has completed. On success the address is shown,
     * on failure the address flow is started again.
     */
    override fun onAddressSelected(
        result: FlowSimpleResult,
        address: AddressModel?,
    ) {
        // A FAILURE result restarts the address flow at once, so repeated failures loop back here
        // without ending the flow. On SUCCESS the address must be non-null, or !! throws.
        when (result.status) {
            SuccessOrFailure.SUCCESS -> view.showAddress(address!!)
            SuccessOrFailure.FAILURE -> startAddressFlow()
        }
    }

    /**
     * Only NONE keeps the user in the flow, by going back a screen. Every other step ends it with
     * RegistrationFlowStatus.FAILURE: SHOW_BANK with "Money movement flow failure" and the rest
     * with "Unexpected next step".
     */
    internal fun onMoneyMovementFlowComplete(nextStep: NextStep) {
        when (nextStep) {
            NextStep.NONE -> view.showPreviousScreen()
            NextStep.SHOW_BANK -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE,
                        "Money movement flow failure"
                    )
                )
            }
            NextStep.BROWSE_INVESTMENTS -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE,
                        "Unexpected next step"
                    )
                )
            }
            NextStep.SHOW_RECURRING -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE,
                        "Unexpected next step"
                    )
                )
            }
            NextStep.MANAGE_SET_SCHEDULE -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE,
                        "Unexpected next step"
                    )
                )
            }
        }
    }

    /**
     * Called when the Address flow execution has completed.
     */
    internal fun onAddressFlowComplete(result: Either<String, AddressModel>) {
        // Right carries the chosen address and Left an error string. Unlike onAddressSelected, a
        // failure here ends the flow instead of restarting the address flow.
        when (result) {
            is Either.Right -> onAddressFlowCompleted(result.value)
            is Either.Left -> onAddressFlowFailed(result.value)
        }
    }

    /**
     * Called when the address flow execution has completed and an address is returned.
     */
    fun onAddressFlowCompleted(address: AddressModel?) {
        // A null address throws at !! even though the parameter type allows null.
        view.showAddress(address!!)
    }

    /**
     * Called when the Address flow execution has failed.
     */
    fun onAddressFlowFailed(error: String) {
        // The error text is appended to the message; for example, an error of "timeout" produces
        // "Address flow failed. timeout".
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                RegistrationFlowStatus.FAILURE,
                "Address flow failed. $error"
            )
        )
    }

    /**
     * Right opens address editing with the confirmed address; Left is routed by failure kind in
     * onReviewYourInformationFailed.
     */
    fun onReviewYourInformationComplete(result: Either<FailureStatus, AddressModel>) {
        when (result) {
            is Either.Right -> onReviewYourInformationSuccess(result.value)
            is Either.Left -> onReviewYourInformationFailed(result.value)
        }
    }

    fun onReviewYourInformationFailed(failureStatus: FailureStatus) {
        // INVALID_NAME only hides loading and INVALID_ADDRESS shows the confirmation screen, and
        // both keep the flow open. OTHER ends it with FAILURE.
        when (failureStatus) {
            FailureStatus.INVALID_NAME -> view.hideLoading()
            FailureStatus.INVALID_ADDRESS -> view.showConfirmation()
            FailureStatus.OTHER -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        RegistrationFlowStatus.FAILURE,
                        "Confirmation data failed to load, user cancelled"
                    )
                )
            }
        }
    }

    fun onReviewYourInformationSuccess(address: AddressModel) {
        view.showEditAddress(address)
    }

    fun onRegistrationComplete() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                RegistrationFlowStatus.SUCCESS,
                "Registration flow complete"
            )
        )
    }

    /**
     * Still reported as SUCCESS; only the message records that funding was skipped.
     */
    fun onFundingSkipped() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                RegistrationFlowStatus.SUCCESS,
                "Registration flow complete, user skipped funding"
            )
        )
    }

    /**
     * Shows the money movement screen configured to add cash.
     */
    fun showToolbar() {
        // showToolbar and startMoneyMovement pass identical configurations from buildToolbarModel,
        // so both open the same add-cash screen.
        view.showMoneyMovement(buildToolbarModel())
    }

    fun startMoneyMovement() {
        view.showMoneyMovement(buildToolbarModel())
    }

    /**
     * Builds the money movement configuration for adding cash.
     */
    fun buildToolbarModel() =
        MoneyMovementConfiguration(
            action = MoneyMovementAction.AddCash(true),
            navigationIconStyle = ToolbarNavigationIconStyle.BACK,
            clearBackStackOnSuccess = true,
        )

    /**
     * One object instance serves as the tag both when the address flow item is created and when
     * onStart subscribes, so the two always match.
     */
    object AddressFlowTag : AddressFlowContract.ResultTag

    /**
     * Reports SUCCESS_NAVIGATE_STASH_HOME with a locked-account message. navigateHomeUserDeclined
     * uses the same status.
     */
    fun navigateStashHome() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                RegistrationFlowStatus.SUCCESS_NAVIGATE_STASH_HOME,
                "Account locked, exiting flow."
            )
        )
    }
}
