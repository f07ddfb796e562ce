/*
 * Sends an add-money transfer built from the shared flow model and, on success, waits out the rest
 * of a countdown begun at request time before moving the flow on. onStart either acts on a status
 * already recorded in the flow model or fills the view and sends the transfer; responses split
 * into showSuccess and onTransferErrors. When a response arrives with no view ready, the outcome
 * is written to flowModel.transferCompleteStatus so a later onStart can act on it. Both
 * subscriptions are dropped in onDestroy.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyBankAccountView
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.flows.addmoney.ui.mvp.model.AddMoneyFlowModel
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.subscribeSingle
import com.velvomex.utils.CountdownTimer
import com.velvomex.utils.Durations
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class ProcessingPresenter @Inject constructor(flowModel: AddMoneyFlowModel,
                                                       moneyUtils: MoneyFormatter,
                                                       resources: Resources,
                                                       toolbarBinderModel: ToolbarModelFactory,
                                                       transferService: TransferRouterService,
                                                       flow: AddMoneyFlow,
                                                       alertModeFactory: AlertModelFactory,
                                                       errorUtils: ErrorClassifier
                                                       ): BasePresenter {

    private val flowModel: AddMoneyFlowModel
    private val moneyUtils: MoneyFormatter
    private val resources: Resources
    private val toolbarBinderModel: ToolbarModelFactory
    private val transferService: TransferRouterService
    private val flow: AddMoneyFlow
    private val alertModeFactory: AlertModelFactory
    /**
     * Subscription of the transfer request; makeTransfer reads it to avoid sending a second
     * request while one is live.
     */
    private var transferDisposable: Disposable? = null
    /**
     * Non-null only between a successful response and the end of the success delay; onDestroy uses
     * that to spot a success that has not yet navigated.
     */
    private var successDelayDisposable: Disposable? = null
    private val transferPoller = CountdownTimer(Durations.writeTimeoutMs)
    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<AddMoneyBankAccountView>(viewHolder)
    var view: AddMoneyBankAccountView by viewDelegate
    private val errorUtils: ErrorClassifier

    init {
        this.flowModel = flowModel
        this.moneyUtils = moneyUtils
        this.resources = resources
        this.toolbarBinderModel = toolbarBinderModel
        this.transferService = transferService
        this.flow = flow
        this.alertModeFactory = alertModeFactory
        this.errorUtils = errorUtils
    }

    fun attachView(view: AddMoneyBankAccountView) {
        this.view = view
    }

    override fun onDestroy() {
        // A success whose delay has not elapsed is stored as SUCCESS before its timer is disposed,
        // so the next onStart on this flow model navigates instead of sending the transfer again.
        if (successDelayDisposable != null) {
            flowModel.transferCompleteStatus = SuccessOrFailure.SUCCESS
        }
        successDelayDisposable?.dispose()
        successDelayDisposable = null
        transferDisposable?.dispose()
        transferDisposable = null
    }

    override fun onStart() {
        // If transfer is complete, then exit processing
        val transferSuccess = flowModel.transferCompleteStatus

        // A status recorded while no view was ready is consumed here, and handleStatus clears it
        // through cancelFlow or navigateToNextStep.
        if (transferSuccess != null) {
            handleStatus(transferSuccess)
            return
        } else {
            view.showError()
            // source and destination must already be set in the flow model; the !! throws
            // NullPointerException otherwise.
            val source = flowModel.source!!
            view.setRoutingNumber(source.name)
            val destination = flowModel.destination!!
            view.setAccountNumber(destination.name)
            view.setNickname(
                    resources.getString(AddMoneyStringRes.processingAmount,
                            moneyUtils.formatLegacyMoney(flowModel.amount)
                    )
            )
            view.onEvent(toolbarBinderModel.makeNoIconAppBar())
           makeTransfer()
        }// End Else
    }

    fun handleError(errors: List<ErrorDetail>, hasValidationError: Boolean) {
        // Validation errors end the flow with no alert; other errors offer a retry that calls
        // makeTransfer again or a cancel that ends the flow.
        if (hasValidationError) {
            cancelFlow()
        } else {
            val alert = alertModeFactory.errorsRetryAlert(errors,
                    this::makeTransfer,
                    this::onRetryCancelClick)
            view.showAlert(alert)
        }
    }

    internal fun makeTransfer() {
        // Sends nothing while an earlier request's subscription is still live, so repeated onStart
        // calls or retry taps give one request at a time; the timer restarts on each send, so the
        // success delay is measured from the latest attempt.
        if (transferDisposable == null || transferDisposable!!.isDisposed) {
            transferPoller.start()
            val source = flowModel.source!!
            val destination = flowModel.destination!!
            transferDisposable = transferService.makeAmountEntryTransfer(
                    source,
                    destination,
                    flowModel.amount,
                    flowModel.transferType
            ).subscribeSingle(::onConfirmTransferResponse)
        }
    }

    fun handleStatus(status: SuccessOrFailure) {
        when (status) {
            SuccessOrFailure.SUCCESS -> {
                navigateToNextStep()
            }
            SuccessOrFailure.FAILURE -> {
                cancelFlow()
            }
        }
    }

    fun cancelFlow() {
        // Clearing the status keeps a stale result from short-circuiting the next onStart.
        flowModel.transferCompleteStatus = null
        flow.cancel()
    }

    fun navigateToNextStep(step: MakeTransferResponse.Transfer.NextStep? = null) {
        flowModel.transferCompleteStatus = null
        flow.onNextStep(step)
    }

    fun onTransferErrors(errors: List<ErrorDetail>) {
        // One validation error anywhere in the list makes the whole response count as a validation
        // failure.
        val hasValidationError = errors.any { errorUtils.isValidation(it) }

        // Without a ready view only a validation failure is remembered, as FAILURE for onStart to
        // cancel on; other errors are not recorded.
        if (viewHolder.isReady()) {
            handleError(errors, hasValidationError)
        } else if (hasValidationError) {
            flowModel.transferCompleteStatus = SuccessOrFailure.FAILURE
        }
    }

    internal fun onConfirmTransferResponse(response: Either<List<ErrorDetail>, MakeTransferResponse.Transfer>) {
        when (response) {
            is Either.Right -> showSuccess(response.value)
            is Either.Left -> onTransferErrors(response.value)
        }
    }

    fun showSuccess(transfer: MakeTransferResponse.Transfer) {
        // Processing time and screen are kept in the flow model for the success screen to read.
        // Example: with a 3000 ms timer and a response after 1000 ms, the remaining 2000 ms pass
        // before navigation, which then runs on the main thread.
        flowModel.estimatedProcessingTime = transfer.estimatedProcessingTime
        flowModel.successScreen = transfer.screen

        // Navigate once the time left on the timer has elapsed
        successDelayDisposable =
            Completable.timer(transferPoller.remainingMillis(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onSuccessDelayElapsed(transfer.nextStep) }
    }

    fun onSuccessDelayElapsed(step: MakeTransferResponse.Transfer.NextStep?){
        // Cleared first so that a later onDestroy no longer records this success as pending.
        successDelayDisposable = null
        navigateToNextStep(step)
    }

    internal fun onRetryCancelClick() {
        cancelFlow()
    }

    override fun onStop() {
        viewHolder.reset()
    }
}
