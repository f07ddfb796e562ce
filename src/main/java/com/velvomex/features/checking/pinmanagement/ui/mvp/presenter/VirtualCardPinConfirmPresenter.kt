/*
 * Handles the confirm step of setting a virtual card PIN: the user re-enters the PIN, and once it
 * matches the first entry it is sent to CheckingService for the payment instrument in flowModel.
 * showMessage must run before attachTypedView and onStart, since both read pinCreateModel built
 * from the first PIN. onStart subscribes to the model's match and failure subjects. A match stores
 * the pin in flowModel and starts the request, whose Either result either reports success to
 * PinCreateFlowPresenter or shows a validation or retry alert. Subscriptions and the request are
 * held in compositeDisposable and cleared in onDestroy.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinState
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory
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
import javax.inject.Inject

class VirtualCardPinConfirmPresenter : PinMessageView {

    object Tag : PinConfirmContract.PresenterKey

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var flow: PinCreateFlowPresenter

    /**
     * Not injected; only showMessage assigns it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinCreateModel: PinCreateModel

    @Inject
    lateinit var pinCreateModelFactory: PinModelFactory

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var flowModel: PaymentInstrumentPinState

    @Inject
    lateinit var viewUtils: ViewUtils

    @Inject
    lateinit var checkingService: CheckingService

    @Inject
    lateinit var accountManager: CheckingAccountStore

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var errorUtils: ErrorClassifier

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var eventFactory: VirtualCardEventFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    private val lifecycle = DelegateHolder()
    /**
     * Holds the current set-pin request; it is passed back to subscribeWithDefaultProgress on each
     * retry and disposed in onDestroy.
     */
    private var pinRequestDisposable: Disposable? = null
    internal var view: PinEntryView by LateInitProperty(lifecycle)

    override fun attachTypedView(view: PinEntryView) {
        this.view = view
        view.showPinDetails(pinCreateModel)
    }

    override fun onStart() {
        logPinSetEvent()
        // These subscriptions are added on every onStart, while onStop only resets the view
        // holder, so they stay active until onDestroy clears them.
        compositeDisposable.add(pinCreateModel.getMatchSubject().subscribe { onPinConfirmed(it) })
        compositeDisposable.add(
            pinCreateModel.getFailureSubject().subscribe { onPinConfirmationFailed(it) }
        )

        with(view) {
            onEvent(toolbarBinderFactory.makeDefaultAppBar())
            showTitleRes(PinManagementResourceIds.confirmPinTitle)
        }
    }

    override fun showMessage(pin: String) {
        pinCreateModel = pinCreateModelFactory.createPinModel(pin)
    }

    override fun onStop() {
        lifecycle.reset()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        pinRequestDisposable?.dispose()
        pinRequestDisposable = null
    }

    fun logPinSetEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.confirmPin())
    }

    fun requestSetPin(pin: String) {
        // Requires a stored checking account: the !! on getFirstAccount() throws if there is none.
        pinRequestDisposable = viewUtils.subscribeWithDefaultProgress(
            pinRequestDisposable,
            checkingService.setPaymentInstrumentPin(
                accountManager.getFirstAccount()!!.checkingAccountId,
                flowModel.paymentInstrument.id,
                pin
            ),
            ::onSetPinResponse,
            view
        )
        // Also added to compositeDisposable so that clearing it in onDestroy cancels an in-flight
        // request.
        compositeDisposable.add(pinRequestDisposable!!)
    }

    internal fun onNoMoreAttemptsLeft() {
        flow.retryCreatePin()
    }

    fun onPinConfirmationFailed(failureResult: FailureResult) {
        view.clearPin()

        // Show either an informational message, or notify that the user has no attempts left
        if (failureResult.maxAttempts - failureResult.attemptCount > 0) {
            // The plural form is chosen by maxAttempts, and the format arguments are the attempts
            // used and the maximum.
            val message = resources.getQuantityString(
                PinStyleIds.styleDefault,
                failureResult.maxAttempts,
                failureResult.attemptCount,
                failureResult.maxAttempts
            )
            val title = resources.getString(PinStringIds.pinConfirmTitle)
            val buttonTitle = resources.getString(PinStringIds.pinErrorMessage)

            view.showInfoDialog(message, title, buttonTitle)
        } else {
            // Both format arguments are maxAttempts, so the message reads as if every attempt was
            // used.
            val message = resources.getQuantityString(
                PinStyleIds.styleDefault,
                failureResult.maxAttempts,
                failureResult.maxAttempts,
                failureResult.maxAttempts
            )
            val confirmTitle = resources.getString(PinStringIds.pinConfirmHint)
            val cancelTitle = resources.getString(PinStringIds.pinCreateHint)

            // Confirming calls onNoMoreAttemptsLeft, which sends the flow back to PIN creation
            // through retryCreatePin.
            view.showConfirmDialog(
                message,
                confirmTitle,
                cancelTitle,
                this::onNoMoreAttemptsLeft)
        }
    }

    fun onPinConfirmed(pin: String) {
        // Saved before the request so the retry alert in showErrors and navigateToNext can reuse
        // it.
        flowModel.pin = pin
        requestSetPin(pin)
    }

    fun showErrors(errors: List<ErrorDetail>) {
        // If any error is a validation error, the validation alert wins even when other errors are
        // present; its OK returns to PIN creation.
        if (errors.any { errorUtils.isValidation(it) }) {
            val alert = alertModelFactory.resourceOkAlert(
                title = StringIds.validationErrorTitle,
                message = StringIds.validationErrorMessage,
                buttonText = StringIds.validationErrorButton
            ) { flow.showCreatePin() }
            view.showAlert(alert)
        } else {
            // Present a cancel and retry option in the case of another error
            val alert = alertModelFactory.confirmAlert(
                title = StringIds.setPinErrorTitle,
                message = StringIds.setPinErrorMessage,
                negative = StringIds.setPinErrorCancel,
                positive = StringIds.setPinErrorRetry,
                negativeListener = { flow.showCreatePin() },
                positiveListener = { requestSetPin(flowModel.pin) }
            )
            view.showAlert(alert)
        }
    }

    /**
     * Left carries the error list; the CheckingAccount in Right is not used, only its arrival
     * triggers navigation.
     */
    internal fun onSetPinResponse(either: Either<List<ErrorDetail>, CheckingAccount>) = when (either) {
        is Either.Left -> showErrors(either.value)
        is Either.Right -> navigateToNext()
    }

    fun navigateToNext() {
        // Success is reported to the flow together with the confirmed pin.
        flow.notifySuccess(flowModel.pin)
    }
}
