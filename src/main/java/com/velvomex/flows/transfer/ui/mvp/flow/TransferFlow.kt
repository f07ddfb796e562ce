/*
 * Drives a transfer screen flow: it stores the user's choices in TransferFlowModel, turns incoming
 * events into calls on TransferFlowView2, logs two analytics events and reports outcomes through
 * completeListener. The view is set by attachView and held by a delegate tied to lifecycleHolder,
 * which onStop resets. start must run first, since it clears the model and records isScheduled and
 * prefillType, which startPrefillFlow and onPrefillLoaded read later. onStart subscribes to the
 * bank link relay so its results reach onBankLinkFlowComplete, and onDestroy ends that
 * subscription.
 */
package com.velvomex.flows.transfer.ui.mvp.flow

import arrow.core.Either
import com.velvomex.api.transferrouter.model.ActionRequired
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.PrefillTransfer
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse.Transfer.NextStep
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFailureStatus
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.flows.transfer.model.TransferDestination
import com.velvomex.flows.transfer.ui.mvp.contract.TransferFlowView2
import com.velvomex.flows.transfer.ui.mvp.contract.TransferResultListener
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable

/**
 * Coordinates the screens of the transfer flow and reports its result.
 */

class TransferFlow(

    private val flowModel: TransferFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TransferEventFactory,
    private val completeListener: TransferResultListener,
    private val configurationFactory: BankLinkFlowFactory,
    private val bankLinkCompletePublisher: BankLinkResultRelay,
) : BasePresenter {

    /**
     * Shared with viewDelegate; onStop resets it.
     */
    private val lifecycleHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<TransferFlowView2>(lifecycleHolder)
    internal var view: TransferFlowView2 by viewDelegate

    /**
     * isScheduled and prefillType are copied from start's arguments so later callbacks can read
     * them without the caller passing them again.
     */
    private var isScheduled: Boolean = false
    private var prefillType: PrefillTransferType? = null
    /**
     * The relay subscription made in onStart, kept so onDestroy can dispose it.
     */
    private var startDisposable: Disposable? = null

    fun start(
        origin: String,
        prefillType: PrefillTransferType?,
        isScheduled: Boolean,
        skipNextStep: Boolean,
        showHeader: Boolean
    ) {
        // reset runs before the writes below because it sets skipNextStep back to false; if the
        // order were swapped, the caller's skipNextStep would be lost.
        flowModel.reset()
        flowModel.origin = origin
        flowModel.skipNextStep = skipNextStep
        this.isScheduled = isScheduled
        this.prefillType = prefillType
        // With a header the view only shows progress; without one the prefill path starts at once.
        if (showHeader) {
            view.setProgressVisible(isScheduled)
        } else {
            startPrefillFlow()
        }
    }

    fun startPrefillFlow() {
        // When prefillType is null, setProcessing(isScheduled) runs instead. The ?: branch also
        // runs if applyPrefillType itself returns null.
        prefillType?.let { view.applyPrefillType(it) } ?: view.setProcessing(isScheduled)
    }

    /**
     * A destination that needs LINK_EXTERNAL_DEBIT is not stored; only the keyboard is hidden.
     * Otherwise it is stored, and its nested source, when non-null, replaces the model's source; a
     * null source leaves the current one.
     */
    fun onDestinationSelected(destination: Destination) {
        if (destination.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT) {
            view.hideKeyboard()
        } else {
            flowModel.destination = destination
            destination.source?.let { flowModel.source = it }
            view.setBackEnabled(true)
        }
    }

    /**
     * Picking a usable source clears the stored destination, so a destination must be chosen again
     * after every source change.
     */
    fun onSourceSelected(source: Source) {
        if (source.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT) {
            view.hideKeyboard()
        } else {
            flowModel.source = source
            flowModel.destination = null
            view.showKeyboard()
        }
    }

    fun onTransferFailed() {
        view.setSubmitButtonVisible(true)
        // Only FULL_WITHDRAWAL_FAILED shows the success message; any other code, including a null
        // transferError, shows the limits.
        if (flowModel.transferError == InAppErrorCodes.Transfer.FULL_WITHDRAWAL_FAILED) {
            view.showSuccessMessage()
        } else {
            view.showTransferLimits()
        }
    }

    fun onBankLinkConnected() {
        trackTransferStarted()
        view.hideLoading()
    }

    fun onBankLinkCancelled() {
        trackTransferFinished()
        view.showDestinationAccount()
    }

    /**
     * Right carries a BankLinkFailureStatus and goes to onBankLinkSuccess; Left carries a
     * BankLinkFlowOutcome and goes to onBankLinkError. Results arrive through the relay
     * subscription made in onStart.
     */
    fun onBankLinkFlowComplete(result: Either<BankLinkFlowOutcome, BankLinkFailureStatus>) {
        when (result) {
            is Either.Right -> onBankLinkSuccess(result.value)
            is Either.Left -> onBankLinkError(result.value)
        }
    }

    /**
     * An instant click logs the instant verification event and hides loading; a manual click logs
     * the manual event and shows the destination account.
     */
    fun onBankLinkEntryResult(result: BankLinkEntryEvent) {
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> onBankLinkConnected()
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> onBankLinkCancelled()
        }
    }

    fun onTransferEligibilityChanged(isEligible: Boolean) {
        if (isEligible) {
            view.showSummary()
        } else {
            view.setCancelVisible(true)
        }
    }

    fun onPlasticResult(result: PlasticFlowStep) {
        // Intentionally left empty.
    }

    fun onTransferSubmitted() {
        view.showReviewScreen()
        // Reports SUCCESS without a message, just like notifyTransferSuccess and
        // notifyTransferCompleted.
        completeListener.setListener(FlowSimpleResult(SuccessOrFailure.SUCCESS))
    }

    /**
     * showTransferError is called whatever the result is. Only a Right value copies source,
     * destination and amount into the model; any other result leaves them unchanged.
     */
    fun onPrefillLoaded(result: Either<*, PrefillTransfer>) {
        view.showTransferError()
        result.orNull()?.let {
            flowModel.source = it.source
            flowModel.destination = it.destination
            flowModel.amount = it.amount
        }
        // Back is enabled only when the flow was started as scheduled.
        view.setBackEnabled(isScheduled)
    }

    fun onNextStep(nextStep: NextStep?) {
        // A null step, or skipNextStep set in start, goes straight to the success screen with no
        // step.
        if (nextStep == null || flowModel.skipNextStep) {
            view.showTransferSuccess(null)
        } else {
            // Only SET_SCHEDULE and RECURRING_TRANSFER open a separate next-step screen; every
            // other type passes the step to the success screen. exhaustive makes the when cover
            // all Type values.
            when (nextStep.type) {
                NextStep.Type.SET_SCHEDULE,
                NextStep.Type.RECURRING_TRANSFER -> view.showNextStep(nextStep)

                NextStep.Type.DIRECT_DEPOSIT,
                NextStep.Type.PERSONAL_LENDING -> view.showTransferSuccess(nextStep)

                NextStep.Type.NONE -> view.showTransferSuccess(nextStep)
            }.exhaustive
        }
    }

    fun startBankLinkFlow() {
        view.setCancelVisible(false)
    }

    override fun onStart() {
        // The method reference forwards each relay result to onBankLinkFlowComplete.
        startDisposable = bankLinkCompletePublisher.subscribeToResult(::onBankLinkFlowComplete)
    }

    /**
     * Shows retry and clears inputs; the fetched status does not affect what the view does.
     */
    fun onBankLinkSuccess(status: BankLinkFailureStatus) {
        val debitStatus = status.getStatus()
        view.setRetryVisible(true)
        view.clearInputs()
    }

    fun onBankLinkError(error: BankLinkFlowOutcome) {
        // All three outcomes hide retry.
        when (error) {
            BankLinkFlowOutcome.Failed,
            BankLinkFlowOutcome.Dismissed,
            BankLinkFlowOutcome.Abandoned -> view.setRetryVisible(false)
        }
    }

    fun trackTransferStarted() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildInstantVerification())
    }

    fun trackTransferFinished() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildManualVerification())
    }


    fun showLoadingScreen() = view.showLoading()

    fun notifyTransferSuccess() {
        completeListener.setListener(FlowSimpleResult(SuccessOrFailure.SUCCESS))
    }

    /**
     * The failure results carry a message, while the success results carry none.
     */
    fun notifyValidationFailed() {
        completeListener.setListener(
            FlowSimpleResult(
                SuccessOrFailure.FAILURE,
                "Transfer failed, validation failed during transfer execution"
            )
        )
    }

    fun notifyTransferCompleted() {
        completeListener.setListener(FlowSimpleResult(SuccessOrFailure.SUCCESS))
    }

    fun notifyFullWithdrawalFailed() {
        completeListener.setListener(
            FlowSimpleResult(
                SuccessOrFailure.FAILURE,
                "Transfer failed, full withdrawal execution failed during transfer execution"
            )
        )
    }

    fun showConfigurationError() {
        // Builds the account management flow from the factory and hands it to the view.
        view.showBanklinkResult(
            configurationFactory.createAccountManagementFlow()
        )
    }

    fun showDefaultError() {
        view.showSourceAccount()
    }

    fun showPendingState() {
        view.showConfirmation()
    }

    fun showTransferForm() = view.showKeyboard()

    fun showSummary() = view.retry()

    fun showFallbackState() = view.retry()

    fun showSourceLoading() = view.showFees()

    fun showSourcePicker() = view.showRetryPrompt()

    fun showDestinationPicker() {
        view.showLoading()
    }

    fun showRetry() {
        view.setProcessing(true)
    }

    fun hideContent() {
        view.showTransferSuccess(null)
    }

    fun showNoAccountsState() {
        view.reloadTransfer()
    }

    /**
     * Maps each destination outcome to one presenter step. Failed re-runs startPrefillFlow with
     * the prefillType from start. The external bank case goes through onSourceSelected, so a
     * source needing LINK_EXTERNAL_DEBIT only hides the keyboard.
     */
    fun onTransferAction(result: TransferDestination) {
        when (result) {
            TransferDestination.Standard -> showPendingState()
            TransferDestination.Cancelled -> showConfigurationError()
            TransferDestination.Completed -> showDestinationPicker()
            TransferDestination.Failed -> startPrefillFlow()
            TransferDestination.Pending -> showSourcePicker()
            is TransferDestination.TransferWithExternalBank -> onSourceSelected(result.source)
        }.exhaustive
    }

    fun showRouteDetails(webViewModel: WebViewModel) {
        view.showAccountSelection(webViewModel)
    }

    /**
     * Every method that touches view depends on this having been called.
     */
    fun attachView(view: TransferFlowView2) {
        this.view = view
    }

    fun hideProgress() {
        view.finishFlow()
    }

    override fun onDestroy() {
        // The field is set to null so that a second onDestroy does not dispose the same
        // subscription again.
        startDisposable?.dispose()
        startDisposable = null
    }

    override fun onStop() {
        // Clears the holder behind viewDelegate; the relay subscription is ended separately, in
        // onDestroy.
        lifecycleHolder.reset()
    }
}
