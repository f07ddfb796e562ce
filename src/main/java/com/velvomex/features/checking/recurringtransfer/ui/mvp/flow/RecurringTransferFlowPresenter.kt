/*
 * Coordinates the recurring transfer screen. It turns view callbacks and bank-link click events
 * into view commands, analytics events and a single result per outcome. Results go to
 * completeListener as an Either, with Right carrying a SuccessReason and Left a FailureReason.
 * startFlow clears the model and stores the request status and two flags, and notifyRequestStatus
 * then either clears input or hands a completed transfer to handleTransfer. Every view call goes
 * through the delegated view property, so attachView has to run before any method that touches the
 * view.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.checking.integration.model.DirectDepositStatus
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferRequestStatus
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferCheckingView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.FailureReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowContract.SuccessReason
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferFlowStarter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferResultListener
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel
import com.velvomex.features.checking.shared.model.CreateRecurringTransfer as RecurringTransferSetup
import com.velvomex.features.checking.shared.util.RecentDirectDepositPredicate
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class RecurringTransferFlowPresenter(
    private val flowModel: RecurringTransferFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: RecurringTransferEventFactory,
    private val completeListener: RecurringTransferResultListener,
    private val isDirectDepositOnPredicate: RecentDirectDepositPredicate,
) :
    RecurringTransferFlowStarter {

    /**
     * Set only by startFlow and read when a transfer is handled, where it controls whether submit
     * is enabled or the amount is shown.
     */
    private var acknowledged: Boolean = false
    /**
     * Chooses in onDoneClicked between reporting success and showing a message; onDeclined resets
     * it to false.
     */
    private var completeOnSuccess: Boolean = false
    private var requestStatus: RecurringTransferRequestStatus = RecurringTransferRequestStatus.NotCompleted

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onDestroy() {
        // Resets the same holder that the view property delegates to.
        delegateHolder.reset()
    }

    fun trackEntryEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.instantVerificationEvent())
    }

    fun trackExitEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.manualVerificationEvent())
    }

    /**
     * Only the instant and manual click events are acted on; any other event is ignored and the
     * function returns Unit.
     */
    fun onBankLinkResult(result: BankLinkEntryEvent) =
        when(result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> onLinkSucceeded()
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> onLinkFailed()
            else -> Unit
        }

    fun onLinkSucceeded() {
        trackEntryEvent()
        view.hideKeyboard()
    }

    fun onLinkFailed() {
        trackExitEvent()
        view.showDatePicker()
    }

    fun onRetry() {
        view.hideDatePicker()
    }

    fun onSuccess() {
        view.navigateBack()
        view.showRetry()
        completeListener.onResult(Either.Right(SuccessReason.RECURRING_TRANSFER_SUCCESS))
    }

    fun onDirectDepositStatus(directDepositStatus: DirectDepositStatus) {
        view.navigateBack()
        view.showRetry()

        // If the predicate passes, success is reported. Otherwise the empty state is shown and the
        // listener is not called.
        if (isDirectDepositOnPredicate.test(directDepositStatus)) {
            completeListener.onResult(Either.Right(SuccessReason.RECURRING_TRANSFER_SUCCESS))
        } else {
            view.showEmptyState()
        }
    }

    fun onNavigateToDirectDeposit() {
        view.finishScreen()
        completeListener.onResult(Either.Right(SuccessReason.NAVIGATE_TO_DIRECT_DEPOSIT))
    }

    fun onSubmitClicked() {
        view.setLoading(true)
        view.showKeyboard()
    }

    override fun startFlow(
        requestStatus: RecurringTransferRequestStatus,
        setup: RecurringTransferSetup?,
        acknowledged: Boolean,
        completeOnSuccess: Boolean
    ) {
        // The flags and status are stored before notifyRequestStatus runs, because it reads
        // requestStatus and acknowledged from these fields.
        flowModel.clear()

        this.acknowledged = acknowledged
        this.requestStatus = requestStatus
        this.completeOnSuccess = completeOnSuccess

        // Setup may be null, which is what onDeclined passes.
        flowModel.createRecurringTransfer = setup
        notifyRequestStatus()
    }

    fun onTransferLoaded(recurringTransfer: RecurringTransfer?) {
        view.hideEmptyState()
        // Uses the acknowledged flag stored by the latest startFlow, not a value supplied by the
        // caller.
        handleTransfer(recurringTransfer, acknowledged)
    }

    fun onFailedToLoad() {
        view.hideEmptyState()
        completeListener.onResult(Either.Left(FailureReason.FAILED_TO_LOAD))
    }

    fun onTransferSuccess() {
        view.finishScreen()
        completeListener.onResult(Either.Right(SuccessReason.RECURRING_TRANSFER_SUCCESS))
    }

    fun onErrorDismissed() {
        view.dismiss()
    }

    fun onReviewRequested() = view.showReview()

    fun onDeclined() {
        view.setLoading(false)
        // Restarts as NotCompleted, so notifyRequestStatus clears input. Because completeOnSuccess
        // becomes false, a later onDoneClicked shows the success message instead of reporting a
        // result.
        startFlow(RecurringTransferRequestStatus.NotCompleted, null, acknowledged, false)
    }

    fun onContinueClicked() {
        view.setLoading(true)
        view.showFailure()
    }

    fun onDoneClicked() {
        // For example, startFlow(..., completeOnSuccess = true) followed by onDoneClicked reports
        // RECURRING_TRANSFER_SUCCESS.
        if (completeOnSuccess) {
            completeListener.onResult(Either.Right(SuccessReason.RECURRING_TRANSFER_SUCCESS))
        } else {
            view.showSuccessMessage()
        }
    }

    fun onImmediateRejection() {
        completeListener.onResult(Either.Left(FailureReason.IMMEDIATE_REJECTION))
    }

    fun notifyRequestStatus() {
        // Binding status to a local value lets the Completed branch smart-cast and read
        // recurringTransfer.
        return when (val status = requestStatus) {
            RecurringTransferRequestStatus.NotCompleted -> view.clearInput()
            is RecurringTransferRequestStatus.Completed -> handleTransfer(status.recurringTransfer, acknowledged)
        }
    }

    fun handleTransfer(recurringTransfer: RecurringTransfer?, acknowledged: Boolean) {
        // finishScreen runs on both the null and non-null paths.
        view.finishScreen()

        // With no transfer, submit is enabled exactly when acknowledged is true, and the model's
        // transfer is left as it was.
        if (recurringTransfer == null) {
            view.setSubmitEnabled(acknowledged)
            return
        }

        flowModel.recurringTransfer = recurringTransfer
        view.setAmountVisible(acknowledged)
    }

    /**
     * This must stay declared above view, since property initializers run in order and
     * LateInitProperty needs the holder already created.
     */
    private val delegateHolder = DelegateHolder()

    var view: RecurringTransferCheckingView by LateInitProperty(delegateHolder)

    fun attachView(view: RecurringTransferCheckingView) {
        this.view = view
    }
}
