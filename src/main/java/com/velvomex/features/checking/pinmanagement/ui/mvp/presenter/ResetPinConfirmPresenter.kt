/*
 * Drives the screen where the user re-enters the new PIN during a reset. onStart subscribes to the
 * PIN model's match and failure streams. A match is saved on the shared flow model and sent to
 * checkingService for the first checking account's payment instrument, with viewUtils showing
 * progress. A Right result logs an analytics event and hands the PIN to the flow. A Left result
 * shows an alert whose buttons call the flow's retry or cancel. A mismatch clears the entry and
 * shows either an attempts-remaining dialog or one leading to flow.navigateToResetPin. The
 * lateinit fields, including pinCreateModel, must be set before attachTypedView and onStart run.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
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
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import arrow.core.Either

/**
 * Presenter for the reset PIN confirm screen
 *
 * [flowModel] - shared [PaymentInstrumentPinModel]
 */
class ResetPinConfirmPresenter :
    PinMessageView {

    /**
     * Backs the view property through LateInitProperty and is reset in onStop.
     */
    private val resettableHost = DelegateHolder()

    /**
     * View to display pin screen.
     */
    var view: PinEntryView by LateInitProperty(resettableHost)
    lateinit var resources: Resources

    /**
     *  Flow the presenter interacts with for navigation
     */
    lateinit var flow: ResetPinFlow
    /**
     * Holds the latest set-PIN subscription. Each request passes it back into
     * subscribeWithDefaultProgress, and it is also added to compositeDisposable so that
     * onDestroy's clear disposes it.
     */
    private var pinSetDisposable: Disposable? = null
    lateinit var compositeDisposable: CompositeDisposable
    lateinit var pinCreateModel: PinCreateModel
    lateinit var flowModel: PaymentInstrumentPinModel
    lateinit var viewUtils: ViewUtils
    lateinit var accountManager: CheckingAccountStore
    lateinit var pinCreateModelFactory: PinModelFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var errorUtils: ErrorClassifier
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var checkingService: CheckingService

    // -- Presenter methods ---------------------------------------------------

    override fun attachTypedView(view: PinEntryView) {
        this.view = view
        // The view is shown whichever model pinCreateModel holds at this moment, including one
        // replaced earlier by showMessage.
        view.showPinDetails(pinCreateModel)
    }

    override fun onStart() {
        // Both subscriptions live in compositeDisposable, so they stay active across onStop until
        // onDestroy clears it.
        compositeDisposable.add(
            pinCreateModel.getMatchSubject().subscribe(::onPinConfirmed),
        )
        compositeDisposable.add(
            pinCreateModel.getFailureSubject().subscribe(::onPinConfirmationFailed),
        )
        view.showErrorRes(PinManagementResourceIds.resIdFour)
        view.showTitleRes(PinManagementResourceIds.resIdThree)
    }

    // -- Lifecycle methods ---------------------------------------------------

    override fun onStop() {
        resettableHost.reset()
    }

    override fun onDestroy() {
        // Clearing disposes the match, failure and set-PIN subscriptions; the field is then nulled
        // so no earlier disposable is handed to a later request.
        compositeDisposable.clear()
        pinSetDisposable = null
    }

    // -- Pin handling --------------------------------------------------------

    override fun showMessage(pin: String) {
        // Replaces the whole model with one built from the given pin.
        pinCreateModel = pinCreateModelFactory.createPinModel(pin)
    }

    /**
     * Handles the confirmed pin by storing it and requesting the pin to be set.
     *
     * @param pin pin value provided by the user.
     */
    fun onPinConfirmed(pin: String) {
        // Stored before the call so that completeSetPin can pass the same PIN to the flow once the
        // service succeeds.
        flowModel.pin = pin
        requestSetPin(pin)
    }

    fun requestSetPin(pin: String) {
        // The result arrives in onSetPinResponse. The account id comes from the store's first
        // account, and the !! throws if getFirstAccount returns null.
        pinSetDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = pinSetDisposable,
            single = checkingService.setPaymentInstrumentPin(
                accountId = (accountManager.getFirstAccount()!!.checkingAccountId),
                paymentInstrumentId = flowModel.paymentInstrument.id,
                pin = pin,
            ),
            onComplete = ::onSetPinResponse,
            view = view,
        )
        compositeDisposable.add(pinSetDisposable!!)
    }

    /**
     * Right means the PIN was set; Left carries the error details that decide which alert is
     * shown.
     */
    internal fun onSetPinResponse(accountResult: Either<List<ErrorDetail>, CheckingAccount>) {
        when (accountResult) {
            is Either.Right -> completeSetPin()
            is Either.Left -> showFailureAlert(accountResult.value)
        }
    }

    fun completeSetPin() {
        // The analytics event is logged before the flow moves on.
        trackSetPinScreen()
        flow.onPinConfirmed(flowModel.pin)
    }

    fun trackSetPinScreen() {
        mixpanelLogger.trackEventWithProperties(
            "SetPin",
            mapOf(
                "ScreenName" to "ConfirmResetATMPin",
                "IsResetting" to "true",
            ),
        )
    }

    // Validation errors only offer a retry, any other error lets the user retry or cancel.
    private fun showFailureAlert(errors: List<ErrorDetail>) {
        // A single validation error is enough. For example, a list holding one validation error
        // and one other error still gets the one-button alert.
        val alert =
            if (errors.any(errorUtils::isValidation)) {
                alertModelFactory.resourceOkAlert(
                    title = StringIds.stringResourceUpperG,
                    message = StringIds.stringResourceUpperH,
                    buttonText = StringIds.stringResourceUpperI,
                ) {
                    flow.onResetPinRetry()
                }
            } else {
                alertModelFactory.confirmAlert(
                    title = StringIds.stringResourceJ,
                    message = StringIds.stringResourceK,
                    negative = StringIds.stringResourceM,
                    positive = StringIds.stringResourceL,
                    positiveListener = {
                        flow.onResetPinRetry()
                    },
                    negativeListener = {
                        flow.onResetCanceled()
                    },
                )
            }
        view.showAlert(alert)
    }

    /**
     * Handles a failed pin confirmation, depending on whether attempts remain or the user
     * has reached the max number of attempts.
     */
    fun onPinConfirmationFailed(failureResult: FailureResult) {
        // The entry is cleared in both branches, before any dialog appears.
        view.clearPin()
        // Remaining attempts are maxAttempts minus attemptCount. With max 3 and count 3 this is 0,
        // so the confirm dialog is shown; count 1 leaves 2 and takes the else branch. The plural
        // quantity is maxAttempts, and here both format args are maxAttempts as well.
        if (failureResult.maxAttempts - failureResult.attemptCount <= 0) {
            val title =
                resources.getQuantityString(
                    PinStyleIds.styleDefault,
                    failureResult.maxAttempts,
                    failureResult.maxAttempts,
                    failureResult.maxAttempts,
                )
            val confirmButtonText = resources.getString(PinStringIds.pinConfirmHint)
            val cancelButtonText = resources.getString(PinStringIds.pinCreateHint)
            view.showConfirmDialog(
                title,
                confirmButtonText,
                cancelButtonText,
                ::onNoMoreAttemptsLeft,
            )
        } else {
            // The format args are attemptCount then maxAttempts, for example 1 and 3 after a first
            // miss out of three.
            val title =
                resources.getQuantityString(
                    PinStyleIds.styleDefault,
                    failureResult.maxAttempts,
                    failureResult.attemptCount,
                    failureResult.maxAttempts,
                )
            val messageTitle = resources.getString(PinStringIds.pinConfirmTitle)
            val messageBody = resources.getString(PinStringIds.pinErrorMessage)
            view.showInfoDialog(title, messageTitle, messageBody)
        }
    }

    /**
     * Passed as the confirm dialog's callback when no attempts remain.
     */
    internal fun onNoMoreAttemptsLeft() {
        flow.navigateToResetPin()
    }

    object Tag : PinConfirmContract.PresenterKey
}
