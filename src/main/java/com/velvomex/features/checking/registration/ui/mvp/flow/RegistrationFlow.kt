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
 * Presenter for checking registration. onStart subscribes to the address, value prop and money
 * movement results, onStop releases the view, and onDestroy cancels the subscriptions. Every exit
 * goes through flowCompleteListener.onComplete.
 */
class RegistrationFlow : RegistrationPresenter(),
    AddressSelectionListener,
    RegistrationNavigationListener,
    RegistrationLoadListener {

    lateinit var accountManager: CheckingAccountStore

    private val logTag: String = "CheckingReg"

    private val delegateHolder = DelegateHolder()

    var view: RegistrationView by LateInitProperty(delegateHolder)

    private var addressFlowDisposable: Disposable? = null
    private var registrationValuePropDisposable: Disposable? = null
    private var unsupportedStatusDisposable: Disposable? = null
    private var flowJob: Job? = null

    lateinit var flowCompleteListener: RegistrationCompletionListener

    lateinit var addressFlowConfigurationFactory: AddressFlowItemFactory

    lateinit var moneyMovementFlowCompleteListener: NextStepRelay

    lateinit var addressFlowCompletePublisher: ResultEmitter

    lateinit var registrationValuePropCtaPublisher: CompletionPublisher

    lateinit var unsupportedStatusValuePropCtaPublisher: CheckingPublisher

    override fun onStart() {
        // The same AddressFlowTag is passed to createItem in startAddressFlow, which ties results
        // from that address flow to this subscription.
        addressFlowDisposable = addressFlowCompletePublisher.subscribe(AddressFlowTag) {
            onAddressFlowComplete(it)
        }
        registrationValuePropDisposable = registrationValuePropCtaPublisher.subscribe {
            onRegistrationValuePropCtaClick()
        }
        unsupportedStatusDisposable = unsupportedStatusValuePropCtaPublisher.subscribe {
            onUnsupportedStatusValuePropCtaClick()
        }
        // The collector runs in scope until flowJob is cancelled in onDestroy. Each NextStep
        // emitted after that is ignored.
        flowJob = scope.launch {
            moneyMovementFlowCompleteListener.nextStep.collect {
                onMoneyMovementFlowComplete(it)
            }
        }
    }

    override fun onStop() {
        // Only the view reference is dropped here. The subscriptions made in onStart stay live
        // until onDestroy, so a callback that touches view in between depends on attachView having
        // run again.
        delegateHolder.clear()
    }

    override fun onDestroy() {
        // All three subscriptions and the collecting job are released here, then nulled so a
        // repeat call does nothing.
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

    override fun attachView(view: RegistrationView) {
        this.view = view
    }

    /**
     * On FAILURE the flow ends with FAILURE and "Agreement declined" and shows nothing further.
     */
    override fun onLoaded(result: FlowSimpleResult<SuccessOrFailure, String>) {
        when (result.status) {
            SuccessOrFailure.SUCCESS -> view.showPersonalInformation()
            SuccessOrFailure.FAILURE -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE,
                        message = "Agreement declined"
                    )
                )
            }
        }
    }

    /**
     * Routes the user according to the state of their checking account.
     */
    override fun goToWelcome(skipValueProp: Boolean) {
        // A non-empty store is taken to mean checkingAccount is non-null; the !! below throws
        // otherwise. No account and Application.NotStarted both start registration, while every
        // other status except the two pending ones ends the flow with SUCCESS.
        when (accountManager.isEmpty) {
            true -> onNoAvailableAccounts(skipValueProp)
            false -> when (accountManager.checkingAccount!!.status) {
                CheckingAccountStatus.Pending.Review -> onPendingReview()
                CheckingAccountStatus.Pending.Documents -> onPendingDocuments()
                CheckingAccountStatus.Active.Funded -> completeRegistration()
                CheckingAccountStatus.Active.Unfunded -> completeRegistration()
                CheckingAccountStatus.ManualReview.InProgress -> completeRegistration()
                CheckingAccountStatus.Application.Approved -> completeRegistration()
                CheckingAccountStatus.Application.NotStarted -> onApplicationNotStarted(skipValueProp)
                CheckingAccountStatus.Application.Submitted -> completeRegistration()
                CheckingAccountStatus.Locked.Temporary -> completeRegistration()
                CheckingAccountStatus.Locked.Permanent -> completeRegistration()
                CheckingAccountStatus.Closed.ByUser -> completeRegistration()
                CheckingAccountStatus.Frozen.Fraud -> completeRegistration()
                CheckingAccountStatus.Frozen.Compliance -> completeRegistration()
                CheckingAccountStatus.Restricted.Partial -> completeRegistration()
                CheckingAccountStatus.Restricted.Full -> completeRegistration()
                CheckingAccountStatus.Declined.Final -> completeRegistration()
            }
        }
    }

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
        // Skipping the value prop has the same effect as pressing its CTA (see
        // onRegistrationValuePropCtaClick). The view is disabled instead of showing the value prop
        // screen.
        if (skipValueProp) {
            view.setEnabled(false)
            return
        }
        view.showValueProp()
    }

    fun onPendingReview() {
        view.showPendingReview()
    }

    fun onPendingDocuments() {
        view.showPendingDocuments()
    }

    /**
     * Reports the same status and message as onRegistrationComplete.
     */
    fun completeRegistration() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                status = RegistrationFlowStatus.SUCCESS,
                message = "Registration flow complete"
            )
        )
    }

    internal fun onUnsupportedStatusValuePropCtaClick() {
        view.showAccountStatus()
    }

    override fun showAccountStatus() {
        view.showAccountStatus()
    }

    internal fun onRegistrationValuePropCtaClick() {
        view.setEnabled(false)
    }

    override fun showTerms() {
        view.showTerms()
    }

    override fun showDisclosures() {
        view.showDisclosures()
    }

    /**
     * A plain FAILURE keeps the user on the agreement with an error. Only FAILURE_INELIGIBLE
     * leaves the flow and sends the user home.
     */
    override fun onNavigate(result: FlowSimpleResult<CompleteStatus, String>) {
        when (result.status) {
            CompleteStatus.SUCCESS -> onCustomerAgreementAccepted()
            CompleteStatus.FAILURE -> view.showAgreementError()
            CompleteStatus.FAILURE_INELIGIBLE -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE_NAVIGATE_STASH_HOME,
                        message = "User is ineligible for checking account"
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
        // Unlike goToWelcome there is no isEmpty check, so an account must be present by the time
        // the agreement is accepted. Application.NotStarted and ManualReview.InProgress are routed
        // differently here than in goToWelcome, so a new status needs a decision in both places.
        when (accountManager.checkingAccount!!.status) {
            CheckingAccountStatus.Pending.Review -> resetToPendingReview()
            CheckingAccountStatus.Pending.Documents -> resetToPendingDocuments()
            CheckingAccountStatus.Active.Funded -> resetToRegistrationComplete()
            CheckingAccountStatus.Active.Unfunded -> resetToRegistrationComplete()
            CheckingAccountStatus.ManualReview.InProgress -> view.showManualReview()
            CheckingAccountStatus.Application.NotStarted -> resetToRegistrationComplete()
            CheckingAccountStatus.Application.Approved -> resetToRegistrationComplete()
            CheckingAccountStatus.Application.Submitted -> resetToRegistrationComplete()
            CheckingAccountStatus.Locked.Temporary -> resetToRegistrationComplete()
            CheckingAccountStatus.Locked.Permanent -> resetToRegistrationComplete()
            CheckingAccountStatus.Declined.Final -> resetToRegistrationComplete()
            CheckingAccountStatus.Closed.ByUser -> resetToRegistrationComplete()
            CheckingAccountStatus.Frozen.Fraud -> resetToRegistrationComplete()
            CheckingAccountStatus.Frozen.Compliance -> resetToRegistrationComplete()
            CheckingAccountStatus.Restricted.Partial -> resetToRegistrationComplete()
            CheckingAccountStatus.Restricted.Full -> resetToRegistrationComplete()
        }
    }

    fun resetToPendingReview() {
        // The back stack is cleared before the destination is shown, so it replaces the
        // registration screens rather than being pushed on top of them.
        view.clearBackStack()
        view.showPendingReview()
    }

    fun resetToPendingDocuments() {
        view.clearBackStack()
        view.showPendingDocuments()
    }

    fun resetToRegistrationComplete() {
        view.clearBackStack()
        view.showRegistrationComplete()
    }

    /**
     * Declining to apply is reported as SUCCESS_NAVIGATE_STASH_HOME, not FAILURE, and so is
     * navigateStashHome.
     */
    override fun navigateHomeUserDeclined() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                status = RegistrationFlowStatus.SUCCESS_NAVIGATE_STASH_HOME,
                message = "User decided not to apply."
            )
        )
    }

    /**
     * Every call pushes a new address flow onto the stack, including the retries from
     * onAddressSelected.
     */
    fun startAddressFlow() {
        view.showAddressFlow(
            configuration = addressFlowConfigurationFactory.createItem(
                tag = AddressFlowTag,
                flowType = AddressFlowContract.FlowType.CHECKING,
                progressStringResId = CardReplacementStringIds.checking_registration_address_progress,
                logTag = logTag
            ),
            pushOnStack = true
        )
    }

    /**
     * Called when the address flow execution has completed. On success the address is shown,
     * on failure the address flow is started again.
     */
    override fun onAddressSelected(
        result: FlowSimpleResult<SuccessOrFailure, String>,
        address: AddressModel?,
    ) {
        when (result.status) {
            // A SUCCESS result is assumed to carry an address; a null address throws.
            SuccessOrFailure.SUCCESS -> view.showAddress(address!!)
            // A failure reopens the address flow with no retry limit, so the user stays in it
            // until success or until they leave another way.
            SuccessOrFailure.FAILURE -> startAddressFlow()
        }
    }

    internal fun onMoneyMovementFlowComplete(nextStep: NextStep) {
        // Only NONE keeps the user in registration. Every other step ends the flow with FAILURE,
        // and only SHOW_BANK has its own message.
        when (nextStep) {
            NextStep.NONE -> view.showFundingComplete()
            NextStep.SHOW_BANK -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE,
                        message = "Money movement flow failure"
                    )
                )
            }
            NextStep.BROWSE_INVESTMENTS -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE,
                        message = "Unexpected next step"
                    )
                )
            }
            NextStep.SHOW_RECURRING -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE,
                        message = "Unexpected next step"
                    )
                )
            }
            NextStep.MANAGE_SET_SCHEDULE -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE,
                        message = "Unexpected next step"
                    )
                )
            }
        }
    }

    /**
     * Called when the Address flow execution has completed.
     */
    internal fun onAddressFlowComplete(result: Either<String, AddressModel>) {
        when (result) {
            is Either.Right -> onAddressFlowCompleted(result.value)
            is Either.Left -> onAddressFlowFailed(result.value)
        }
    }

    /**
     * Called when the address flow execution has completed and an address is returned.
     */
    fun onAddressFlowCompleted(address: AddressModel?) {
        // The parameter is nullable but is asserted non-null, so a null address throws.
        view.showAddress(address!!)
    }

    /**
     * Called when the Address flow execution has failed.
     */
    fun onAddressFlowFailed(error: String) {
        // The error text follows the fixed prefix, e.g. error "timeout" gives "Address flow
        // failed. timeout".
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                status = RegistrationFlowStatus.FAILURE,
                message = "Address flow failed. $error"
            )
        )
    }

    override fun onReviewYourInformationComplete(result: Either<FailureStatus, AddressModel>) {
        when (result) {
            is Either.Right -> onReviewYourInformationSuccess(result.value)
            is Either.Left -> onReviewYourInformationFailed(result.value)
        }
    }

    /**
     * Name and address problems open a correction screen and keep the flow running. Only OTHER
     * ends it.
     */
    fun onReviewYourInformationFailed(failureStatus: FailureStatus) {
        when (failureStatus) {
            FailureStatus.INVALID_NAME -> view.showNameCorrection()
            FailureStatus.INVALID_ADDRESS -> view.showAddressCorrection()
            FailureStatus.OTHER -> {
                flowCompleteListener.onComplete(
                    FlowSimpleResult(
                        status = RegistrationFlowStatus.FAILURE,
                        message = "Confirmation data failed to load, user cancelled"
                    )
                )
            }
        }
    }

    fun onReviewYourInformationSuccess(address: AddressModel) {
        view.showCustomerAgreement(address)
    }

    override fun onRegistrationComplete() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                status = RegistrationFlowStatus.SUCCESS,
                message = "Registration flow complete"
            )
        )
    }

    override fun onFundingSkipped() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                status = RegistrationFlowStatus.SUCCESS,
                message = "Registration flow complete, user skipped funding"
            )
        )
    }

    /**
     * Shows the money movement screen configured to add cash.
     */
    fun showToolbar() {
        // Shows the same configuration as startMoneyMovement: AddCash with allowLater and a back
        // nav icon.
        view.showMoneyMovement(buildToolbarModel())
    }

    override fun startMoneyMovement() {
        view.showMoneyMovement(buildToolbarModel())
    }

    /**
     * Builds the money movement configuration for adding cash.
     */
    fun buildToolbarModel() =
        MoneyMovementConfiguration(
            action = MoneyMovementAction.AddCash(allowLater = true),
            navIcon = ToolbarNavigationIconStyle.BACK,
            true,
        )

    /**
     * Both the subscription in onStart and the item built in startAddressFlow use this single
     * object as the tag.
     */
    object AddressFlowTag : AddressFlowContract.ResultTag

    override fun navigateStashHome() {
        flowCompleteListener.onComplete(
            FlowSimpleResult(
                status = RegistrationFlowStatus.SUCCESS_NAVIGATE_STASH_HOME,
                message = "Account locked, exiting flow."
            )
        )
    }
}
