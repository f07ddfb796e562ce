/*
 * Drives the screen that submits a money transfer and waits for its result. onStart fills the view
 * from TransferFlowModel and calls makeTransfer, and onConfirmTransferResponse sends the response
 * either to a delayed success navigation or to error handling. The outcome is kept in
 * flowModel.transferCompleteStatus, so a result that arrives while the view is stopped or
 * destroyed is replayed on the next onStart, which then navigates or exits instead of submitting
 * again. Deposit-setup analytics events are sent on submit, success and failure, but only for
 * external bank or debit sources.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.base.util.toDoubleValue
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.R
import com.velvomex.flows.transfer.analytics.productevents.DepositSetupDestinationMapper
import com.velvomex.flows.transfer.analytics.productevents.DepositSetupManagementTypeMapper
import com.velvomex.flows.transfer.analytics.productevents.DepositSetupOriginMapper
import com.velvomex.flows.transfer.ui.mvp.contract.TransferFieldsView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.createDepositSetupFailedEvent
import com.velvomex.product.v1.depositSetupSubmittedEvent
import com.velvomex.product.v1.depositSetupSucceededEvent
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.subscribeSingle
import com.velvomex.utils.CountdownTimer
import com.velvomex.utils.Durations
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.status.SuccessOrFailure
import com.velvomex.utils.toLegacyMoney
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TransferProcessingPresenter(
    private val flowModel: TransferFlowModel,
    private val moneyUtils: MoneyFormatter,
    private val resources: Resources,
    private val toolbarBinderModel: ToolbarModelFactory,
    private val transferService: TransferRouterService,
    private val flow: TransferFlow,
    private val alertModeFactory: AlertModelFactory,
    private val errorUtils: ErrorClassifier,
    private val segmentLogger: SegmentDataController
) : BasePresenter {

    /**
     * Reset at the start of each submission in makeTransfer; its nextDelay() sets how long
     * handleTransferSuccess waits before moving on.
     */
    private val delayTimer = CountdownTimer(Durations.writeTimeoutMs)
    /**
     * Shared with viewDelegate below; onStop resets it and handleErrorResponse checks isReady()
     * before showing any dialog.
     */
    private val retryPolicy = DelegateHolder()
    /**
     * Non-null and not disposed while a request is in flight; makeTransfer uses this to refuse a
     * second request.
     */
    private var transferDisposable: Disposable? = null
    /**
     * Non-null only between a successful response and the end of its delay; onDestroy reads it to
     * record SUCCESS.
     */
    private var responseDelayDisposable: Disposable? = null
    private val viewDelegate = LateInitProperty<TransferFieldsView>(retryPolicy)
    var view: TransferFieldsView by viewDelegate

    fun attach(view: TransferFieldsView) {
        this.view = view
    }

    /**
     * The dialog's retry action submits again through makeTransfer, and its cancel action leaves
     * the flow through onRetryCancelClick.
     */
    fun showErrorDialog(errors: List<ErrorDetail>) {
        val model = alertModeFactory
            .errorsRetryAlert(
                errors, { makeTransfer() }, { onRetryCancelClick() }
            )

        view.showAlert(model)
    }

    override fun onDestroy() {
        if (responseDelayDisposable != null) {
            // Make sure the success screen shows if the transfer has been made but the response has been
            // delayed beyond the destruction of the view
            flowModel.transferCompleteStatus = SuccessOrFailure.SUCCESS
        }
        responseDelayDisposable?.dispose()
        responseDelayDisposable = null

        // Disposing the in-flight request drops its response, so none of the response handlers run
        // after destroy.
        transferDisposable?.dispose()
        transferDisposable = null
    }

    override fun onStart() {
        // A stored result from an earlier run takes priority: SUCCESS navigates with no next step,
        // because the step from the response is not kept, and FAILURE exits; neither submits
        // again.
        flowModel.transferCompleteStatus?.let {
            when (it) {
                SuccessOrFailure.SUCCESS -> navigateToNextStep()
                SuccessOrFailure.FAILURE -> exitFlow()
            }
            return
        }

        view.showError()

        // source and destination must be set before the screen starts; the !! throws otherwise,
        // here and in makeTransfer.
        view.setSubheading(flowModel.source!!.name)
        view.setHeading(flowModel.destination!!.name)
        view.setHint(
            resources.getString(
                R.string.transfer_processed_toast_txt,
                moneyUtils.formatMoneyOptionalDecimals(flowModel.amount)
            )
        )
        view.onEvent(toolbarBinderModel.makeNoIconAppBar())
        makeTransfer()
    }

    fun logDepositSetupFailed() {
        // Only EXTERNAL_BANK and EXTERNAL_DEBIT sources are tracked; a null source counts as
        // untracked.
        val isTracked = flowModel.source?.fundType == FundType.EXTERNAL_BANK ||
            flowModel.source?.fundType == FundType.EXTERNAL_DEBIT
        if (!isTracked) return
        segmentLogger.trackEvent(
            Events.createDepositSetupFailedEvent(
                errorType = DepositSetupFailedProperties.ErrorType.API_ERROR,
                flowType = DepositSetupFailedProperties.FlowType.TRANSFER_FLOW,
                origin = flowModel.origin?.let { DepositSetupOriginMapper.toFailedOrigin(it) },
            ),
        )
    }

    fun logDepositSetupSubmitted() {
        val isTracked = flowModel.source?.fundType == FundType.EXTERNAL_BANK ||
            flowModel.source?.fundType == FundType.EXTERNAL_DEBIT
        if (!isTracked) return
        val uri = flowModel.destination?.uri ?: return
        val managementType = DepositSetupManagementTypeMapper.run { uri.toSubmittedManagementType() } ?: return
        val destination = DepositSetupDestinationMapper.run { uri.toSubmittedDestination() } ?: return
        segmentLogger.trackEvent(
            Events.depositSetupSubmittedEvent(
                amount = toDoubleValue(flowModel.amount.value),
                currency = "USD",
                destination = destination,
                managementType = managementType,
                frequencyType = DepositSetupSubmittedProperties.FrequencyType.ONE_TIME,
                flowType = DepositSetupSubmittedProperties.FlowType.TRANSFER_FLOW,
                origin = flowModel.origin?.let { DepositSetupOriginMapper.toSubmittedOrigin(it) },
            ),
        )
    }

    fun logDepositSetupSucceeded() {
        val isTracked = flowModel.source?.fundType == FundType.EXTERNAL_BANK ||
            flowModel.source?.fundType == FundType.EXTERNAL_DEBIT
        if (!isTracked) return
        val uri = flowModel.destination?.uri ?: return
        // Same checks and fields as the submitted event, but using the succeeded variants of the
        // mappers and properties.
        val managementType = DepositSetupManagementTypeMapper.run { uri.toSucceededManagementType() } ?: return
        val destination = DepositSetupDestinationMapper.run { uri.toSucceededDestination() } ?: return
        segmentLogger.trackEvent(
            Events.depositSetupSucceededEvent(
                amount = toDoubleValue(flowModel.amount.value),
                currency = "USD",
                destination = destination,
                managementType = managementType,
                frequencyType = DepositSetupSucceededProperties.FrequencyType.ONE_TIME,
                flowType = DepositSetupSucceededProperties.FlowType.TRANSFER_FLOW,
                origin = flowModel.origin?.let { DepositSetupOriginMapper.toSucceededOrigin(it) },
            ),
        )
    }

    internal fun makeTransfer() {
        // Logged before the in-progress guard, so a retry while a request is still running still
        // sends a submitted event.
        logDepositSetupSubmitted()
        if (transferDisposable != null && transferDisposable?.isDisposed == false) {
            // A transfer is already in progress, so don't make another one
            return
        }
        delayTimer.reset()

        // The result arrives as an Either, with Left holding error details and Right the transfer
        // response, and both go to onConfirmTransferResponse.
        transferDisposable = transferService
            .makeTransfer(
                source = flowModel.source!!,
                destination = flowModel.destination!!,
                amount = flowModel.amount.toLegacyMoney(),
                transferType = flowModel.transferType
            )
            .subscribeSingle(onSuccess = { transferEither ->
                onConfirmTransferResponse(transferEither)
            })
    }

    fun exitFlow() {
        // Clearing the status keeps a later onStart from replaying this exit.
        flowModel.transferCompleteStatus = null
        flow.onTransferFailed()
    }

    fun handleErrors(errors: List<ErrorDetail>, shouldEnableRetry: Boolean) {
        if (shouldEnableRetry) {
            showErrorDialog(errors)
        } else {
            exitFlow()
        }
    }

    fun navigateToNextStep(step: MakeTransferResponse.Transfer.NextStep? = null) {
        // Clearing the status keeps a later onStart from navigating a second time.
        flowModel.transferCompleteStatus = null
        flow.onNextStep(step)
    }

    fun handleErrorResponse(errors: List<ErrorDetail>) {
        logDepositSetupFailed()
        // canEnableRetry is false when any error is a validation error or a transfer failure. For
        // example, errors [transfer failure, other] give hasTransferFailure = true, so
        // transferFailedText takes that failure's message, and if retryPolicy is ready
        // handleErrors exits the flow; errors of neither kind open the retry dialog instead.
        val hasUnknownErrors = errors.any { errorUtils.isValidation(it) }
        val hasTransferFailure = errors.any { errorUtils.isTransferFailure(it) }
        val canEnableRetry = !hasUnknownErrors && !hasTransferFailure

        // Written to the shared model whether or not a dialog follows.
        flowModel.transferError = errorUtils.findTransferInErrors(errors)
        if (hasTransferFailure) {
            flowModel.transferFailedText = errors.firstOrNull {
                errorUtils.isTransferFailure(it)
            }?.message
        }

        // retryPolicy is reset in onStop, so an error arriving while stopped shows no dialog. Only
        // validation errors and transfer failures then record FAILURE, which onStart turns into
        // exitFlow. Any other error leaves the status null, so the next onStart submits the
        // transfer again.
        if (retryPolicy.isReady()) {
            // Retries are enabled, so we present them
            handleErrors(errors, shouldEnableRetry = canEnableRetry)
        } else if (hasUnknownErrors || hasTransferFailure) {
            flowModel.transferCompleteStatus = SuccessOrFailure.FAILURE
        }
    }

    internal fun onConfirmTransferResponse(
        response: Either<List<ErrorDetail>, MakeTransferResponse>
    ) {
        when (response) {
            is Either.Right -> handleTransferSuccess(response.value)
            is Either.Left -> handleErrorResponse(response.value)
        }
    }

    fun handleTransferSuccess(response: MakeTransferResponse) {
        logDepositSetupSucceeded()
        // Stored at once, so the success screen is available even if the view is destroyed before
        // the delay ends.
        flowModel.successScreen = response.transfer.screen

        // The timer runs on the computation scheduler and delivers on the main thread, where
        // navigation happens.
        responseDelayDisposable = Completable
            .timer(delayTimer.nextDelay(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Cleared before navigating, so a later onDestroy does not set SUCCESS again after
                // navigateToNextStep has cleared the status.
                responseDelayDisposable = null
                proceedToNextStep(response.transfer.nextStep)
            }
    }

    fun proceedToNextStep(step: MakeTransferResponse.Transfer.NextStep?) = navigateToNextStep(step)

    /**
     * Cancel in the retry dialog abandons the transfer and leaves through flow.onTransferFailed.
     */
    internal fun onRetryCancelClick() {
        exitFlow()
    }

    override fun onStop() {
        // Until the holder is ready again, handleErrorResponse records outcomes instead of opening
        // a dialog.
        retryPolicy.reset()
    }
}
