/*
 * Runs the PIN confirmation screen. showMessage builds pinCreateModel from the first PIN,
 * attachView hands it to the view, and onStart subscribes to its match and failure streams. A
 * matching PIN is stored in flowModel and sent to checkingService for the first checking account.
 * Success logs an analytics event and advances flow, while an error list becomes an alert that
 * leads back to PIN creation or cancels the flow. Because pinCreateModel is lateinit, showMessage
 * must run before initialize and onStart, and every subscription stays in compositeDisposable
 * until onDestroy clears it.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.CreatePinFlow
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.pin.PinStringIds
import com.velvomex.pin.PinStyleIds
import com.velvomex.pin.ui.factory.PinModelFactory
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinEntryView
import com.velvomex.pin.ui.mvp.contract.PinMessageView
import com.velvomex.pin.ui.mvp.model.FailureResult
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.Alert
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class CreatePinConfirmPresenter : PinMessageView {

    lateinit var resources: Resources
    lateinit var flow: CreatePinFlow
    lateinit var pinCreateModelFactory: PinModelFactory
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var flowModel: PaymentInstrumentPinModel
    lateinit var viewUtils: ViewUtils
    lateinit var accountManager: CheckingAccountStore
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var errorUtils: ErrorClassifier
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var checkingService: CheckingService

    private val viewHolder = DelegateHolder()
    private val viewDelegate = LateInitProperty<CreatePinConfirmPresenter, PinEntryView>(viewHolder)
    /**
     * The view is backed by viewHolder, which onStop resets, so it is set again through
     * attachView.
     */
    var view by viewDelegate

    lateinit var pinCreateModel: PinCreateModel

    object Tag : PinConfirmContract.PresenterKey

    override fun initialize(args: PresenterArgs)
    {
        // The cast throws ClassCastException when args is not a PinEntryView.
        attachView(args as PinEntryView)
    }

    private fun finishFlowOnDismiss()
    {
        flow.openCreatePinAgain()
    }

    private fun finishFlowOnAlert()
    {
        flow.openCreatePinAgain()
    }

    private fun restartFlow()
    {
        flow.onCreatePinCanceled()
    }

    /**
     * The first validation error wins and shows an OK alert that reopens PIN creation. An empty
     * list, or one with no validation error, gets a two-button alert: the positive button reopens
     * creation and the negative button cancels the flow.
     */
    private fun handleSetPinErrors(errors: List<ErrorDetail>)
    {
        var error: Alert

        // first check for validation errors and show a different alert if needed
        if (errors.isNotEmpty()) {

            errors.forEach({ detail ->
                if (errorUtils.isValidation(detail)) {
                    error = alertModelFactory.resourceOkAlert(StringIds.validationErrorTitle, StringIds.validationErrorMessage, StringIds.validationErrorButton, { finishFlowOnDismiss() })
                    view.showAlert(error)
                    // forEach is inline, so this return leaves handleSetPinErrors itself and skips
                    // the generic alert below.
                    return
                }
            })
        }

        error = alertModelFactory.confirmAlert(StringIds.setPinErrorTitle, StringIds.setPinErrorMessage, StringIds.setPinErrorPositiveButton, StringIds.setPinErrorNegativeButton,
                { finishFlowOnAlert() }, { restartFlow() })

        view.showAlert(error)
    }

    fun attachView(view: PinEntryView) {

        this.view = view

        // Throws if showMessage has not yet built pinCreateModel.
        view.showPinDetails(pinCreateModel)
    }

    override fun showMessage(pin: String) {

        pinCreateModel = pinCreateModelFactory.createPinModel(pin)
    }

    internal fun onNoMoreAttemptsLeft()
    {
        flow.openCreatePin()
    }

    fun logSetPinConfirmEvent() {
        val properties = mapOf("ScreenName" to "SetPinConfirm",
                "IsResetting" to "False")
        mixpanelLogger.trackWithProperties("SetPin", properties)
    }

    fun onPinConfirmationFailed(failureResult: FailureResult) {

        view.clearPin()

        // if we fail on our last try, take the user back to create a new pin
        if (failureResult.maxAttempts - failureResult.attempts <= 0) {
            // The plural form follows maxAttempts in both branches. Here maxAttempts fills both
            // format arguments, while the retry branch formats attempts out of maxAttempts.
            val message = resources.getQuantityString(PinStyleIds.styleDefault, failureResult.maxAttempts, failureResult.maxAttempts, failureResult.maxAttempts)
            view.showConfirmDialog(message, resources.getString(PinStringIds.pinConfirmHint), resources.getString(PinStringIds.pinCreateHint)) { onNoMoreAttemptsLeft() }

        } else {

            // otherwise, let the user try again
            val message = resources.getQuantityString(PinStyleIds.styleDefault, failureResult.maxAttempts, failureResult.attempts, failureResult.maxAttempts)
            view.showInfoDialog(message, resources.getString(PinStringIds.pinConfirmTitle),resources.getString(PinStringIds.pinErrorMessage))
        }
    }

    fun onPinConfirmed(pin: String) {
        // Stored before the request so that onSetPinSuccess can pass the confirmed PIN on to flow.
        flowModel.pin = pin
        requestSetPin(pin)
    }

    fun onSetPinSuccess()
    {
        logSetPinConfirmEvent()

        // move to the next step of the flow
        flow.onPinConfirmed(flowModel.pin)
    }

    /**
     * Right carries the updated account and means success. Left carries the error details returned
     * by the service.
     */
    internal fun onSetPinResponse(either: Either<List<ErrorDetail>, CheckingAccount>)
    {
        when(either) {
                is Either.Right -> {
                    // Set pin success
                    onSetPinSuccess()
                }

                is Either.Left -> {

                    // handle errors
                    handleSetPinErrors(either.value)
                }
            }
    }

    private var requestDisposable: Disposable? = null

    fun requestSetPin(pin: String)
    {
        // The previous requestDisposable is handed over together with the new call. The !! throws
        // a NullPointerException when the store has no first account.
        requestDisposable = viewUtils.executeRequest(requestDisposable,
                checkingService.setPaymentInstrumentPin(accountId = accountManager.getFirstAccount()!!.checkingAccountId,
                        paymentInstrumentId = flowModel.paymentInstrument.id,
                        pin = pin),
                {
                    result -> onSetPinResponse(result)
                },
                view
                )

        // track the request with the other subscriptions
        compositeDisposable.add(requestDisposable!!)
    }

    override fun onStart() {
        // Adds two new subscriptions on every onStart. They are only disposed when onDestroy
        // clears the composite.
        compositeDisposable.add(pinCreateModel.getMatchSubject().subscribe{ pin -> onPinConfirmed(pin) })
        compositeDisposable.add(pinCreateModel.getFailureSubject().subscribe{failureResult -> onPinConfirmationFailed(failureResult)})
        view.showErrorRes(PinManagementResourceIds.confirmPinError)
        view.showTitleRes(PinManagementResourceIds.confirmPinTitle)
    }

    override fun onStop() {
        viewHolder.reset()
    }

    override fun onDestroy() {
        // clear disposes the stream subscriptions and the pending request but leaves the composite
        // usable for later adds.
        compositeDisposable.clear()

        requestDisposable = null
    }
}
