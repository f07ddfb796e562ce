/*
 * Confirms a PIN that has been entered a second time during card activation, then sends it to the
 * checking service for the activated payment instrument. pinCreateModel must already exist before
 * attachTypedView and onStart read it, and showMessage builds it from the first PIN. onStart
 * subscribes to that model's match and failure subjects. A match stores the PIN in flowModel and
 * starts the set-PIN request, whose response goes either to flow.notifySuccess or to an error
 * alert. Failed matches count toward maxAttempts, and when none are left the user is sent back to
 * create a PIN. Every subscription lives in compositeDisposable, which onDestroy clears.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.features.checking.cardactivation.ui.mvp.model.CardActivationDetails
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.PinStringIds
import com.velvomex.pin.PinStyleIds
import com.velvomex.pin.ui.factory.PinModelFactory
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinEntryView
import com.velvomex.pin.ui.mvp.contract.PinMessageView
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter
import com.velvomex.pin.ui.mvp.model.FailureResult
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class PinConfirmPresenter : PinMessageView {

    object Tag : PinConfirmContract.PresenterKey

    private val lifecycleDelegate: DelegateHolder = DelegateHolder()
    var view: PinEntryView by LateInitProperty(lifecycleDelegate)
    lateinit var resources: Resources
    lateinit var pinCreateModelFactory: PinModelFactory
    lateinit var flow: PinCreateFlowPresenter
    lateinit var alertModelFactory: AlertModelFactory
    lateinit var pinCreateModel: PinCreateModel
    /**
     * The pending set-PIN request; requestSetPin also adds it to compositeDisposable.
     */
    private var confirmDisposable: Disposable? = null

    /* Disposable values */
    lateinit var compositeDisposable: CompositeDisposable

    lateinit var errorUtils: ErrorClassifier
    lateinit var flowModel: CardActivationDetails
    lateinit var viewUtils: ViewUtils
    lateinit var checkingService: CheckingService
    lateinit var accountManager: CheckingAccountStore

    lateinit var toolbarBinderFactory: ToolbarModelFactory

    override fun attachTypedView(view: PinEntryView) {
        this.view = view
        this.view.showPinDetails(pinCreateModel)
    }

    override fun showMessage(pin: String) {
        pinCreateModel = pinCreateModelFactory.createPinModel(pin)
    }

    override fun onStart() {
        // Both subscriptions go into compositeDisposable, so the clear in onDestroy ends them.
        compositeDisposable.add(pinCreateModel.getMatchSubject().subscribe(::onPinConfirmed))
        compositeDisposable.add(pinCreateModel.getFailureSubject().subscribe(::onPinConfirmationFailed))
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(CardActivationStringIds.pin_confirm_toolbar_title))
        view.showTitleRes(CardActivationStringIds.pin_confirm_screen_title)
    }

    override fun onStop() {
        lifecycleDelegate.reset()
    }

    override fun onDestroy() {
        // confirmDisposable was added to this composite, so any pending set-PIN request is
        // cancelled here as well. clear() keeps the composite usable for the next onStart.
        compositeDisposable.clear()

        // Resetting it means the next requestSetPin hands null to subscribeWithDefaultProgress
        // rather than a reference that has already been cleared.
        confirmDisposable = null
    }

    fun onPinConfirmationFailed(value: FailureResult) {
        view.clearPin()
        // no attempts left
        if (value.maxAttempts - value.attemptCount <= 0) {
            // The quantity is picked by maxAttempts and maxAttempts fills both format arguments;
            // confirming the dialog runs onNoMoreAttemptsLeft.
            view.showConfirmDialog(
                resources.getQuantityString(
                    PinStyleIds.styleDefault,
                    value.maxAttempts,
                    value.maxAttempts,
                    value.maxAttempts
                ),
                resources.getString(PinStringIds.pinConfirmHint),
                resources.getString(PinStringIds.pinCreateHint)
            ) {
                onNoMoreAttemptsLeft()
            }
        } else {
            // The PIN field is already cleared, so the user simply enters the PIN again on this
            // screen; the message is formatted with the attempts used and the maximum, for example
            // 1 and 3.
            view.showInfoDialog(
                resources.getQuantityString(
                    PinStyleIds.styleDefault,
                    value.maxAttempts,
                    value.attemptCount,
                    value.maxAttempts
                ),
                resources.getString(PinStringIds.pinConfirmTitle),
                resources.getString(PinStringIds.pinErrorMessage)
            )
        }
    }

    internal fun onNoMoreAttemptsLeft() {
        // Hands control back to the flow to restart PIN creation, rather than leaving it on this
        // screen.
        flow.retryCreatePin()
    }

    fun onPinConfirmed(pin: String) {
        // The PIN is stored before the request starts because onSetPinSuccess reads it back from
        // flowModel.
        flowModel.pin = pin
        requestSetPin(pin)
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // if any validation error, let user know
        if (errors.any { errorUtils.isValidation(it) }) {
            view.showAlert(
                alertModelFactory.resourceOkAlert(
                    title = StringIds.validationErrorTitle,
                    message = StringIds.validationErrorMessage,
                    buttonText = StringIds.validationErrorButton,
                    okListener = { flow.showCreatePin() }
                )
            )
        } else {
            // otherwise, treat it as an application error
            view.showAlert(
                alertModelFactory.confirmAlert(
                    title = StringIds.setPinErrorTitle,
                    message = StringIds.setPinErrorMessage,
                    positive = StringIds.setPinErrorRetry,
                    negative = StringIds.setPinErrorCancel,
                    positiveListener = { flow.showCreatePin() },
                    negativeListener = { flow.notifyFailure() }
                )
            )
        }
    }

    internal fun onSetPinResponse(
        result: Either<List<ErrorDetail>, CheckingAccount>
    ) {
        // The CheckingAccount carried by Right is not read; success reports only the stored PIN.
        when (result) {
            is Either.Left -> showErrors(result.value)
            is Either.Right -> onSetPinSuccess()
        }
    }

    fun onSetPinSuccess() {
        flow.notifySuccess(flowModel.pin)
    }

    fun requestSetPin(pin: String) {
        // This needs a first account (the !! throws without one) and a flowModel.paymentInstrument
        // that is already set.
        confirmDisposable = viewUtils.subscribeWithDefaultProgress(
                disposable = confirmDisposable,
                single = checkingService.setPaymentInstrumentPin(
                    accountManager.getFirstAccount()!!.checkingAccountId,
                    flowModel.paymentInstrument.id,
                    pin),
                onComplete = ::onSetPinResponse,
                view = view
        )
        // Adding it to the composite means onDestroy cancels the request; the !! expects
        // subscribeWithDefaultProgress to return a non-null disposable.
        compositeDisposable.add(confirmDisposable!!)
    }
}
