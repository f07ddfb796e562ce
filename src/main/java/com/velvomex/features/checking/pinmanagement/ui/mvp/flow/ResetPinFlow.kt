/*
 * Coordinates resetting the PIN of an activated, non-virtual payment instrument, reacting to
 * gateway results from PinResultPublisher. A gateway failure is reported to flowCompleteListener
 * as a FAILURE result, and so is a missing instrument once its alert is dismissed. A found
 * instrument is stored in flowModel and the create-PIN screen opens. Submitting a PIN opens
 * confirmation, and confirming hands control back to the view through onPinCreated. The listener
 * receives the final result only from onResetSucceeded or onResetCanceled. Every create-screen
 * call passes showBackEnabled, which starts as true and is changed through setBackEnabled.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterAttachable
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinCreateFlowView
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinConfirmPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.ResetPinCreatePresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowSimpleResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Flow To reset a pin.
 */
class ResetPinFlow @Inject constructor() : BasePresenter {

    private val viewState = DelegateHolder()

    var view: PinCreateFlowView by LateInitProperty(viewState)
    lateinit var flowCompleteListener: PresenterAttachable

    @Inject
    lateinit var pinManagementGatewayCompletePublisher: PinResultPublisher

    @Inject
    lateinit var flowModel: PaymentInstrumentPinModel

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var resources: Resources
    private var disposable: Disposable? = null

    internal val createTag by lazy { ResetPinCreatePresenter.Tag }
    internal val confirmTag by lazy { ResetPinConfirmPresenter.Tag }
    /**
     * Read at each showCreatePin call, so a change made through setBackEnabled affects only
     * screens shown after it.
     */
    private var showBackEnabled: Boolean = true

    fun attachView(view: PinCreateFlowView) {
        this.view = view
    }

    override fun onStart() {
        disposable = pinManagementGatewayCompletePublisher.subscribe {
            // Generic arguments are erased at runtime, so the cast checks only the Either type;
            // the String and PaymentInstrument element types are assumed.
            @Suppress("UNCHECKED_CAST")
            onPinGatewayComplete(it as Either<String, List<PaymentInstrument>>)
        }
    }

    override fun onStop() {
        // Resets the holder behind the view delegate; the publisher subscription stays until
        // onDestroy.
        viewState.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal fun onPinGatewayComplete(cardGatewayResult: Either<String, List<PaymentInstrument>>) {
        view.showError()

        cardGatewayResult.fold(
            ifLeft = { failure ->
                flowCompleteListener.attachPresenter(FlowSimpleResult(SuccessOrFailure.FAILURE, "Gateway failed"))
            },
            ifRight = ::onInstrumentsLoaded
        )
    }

    internal fun onInstrumentsLoaded(paymentInstruments: List<PaymentInstrument>) {
        // Unlike creation, this picks the first activated instrument that is not virtual. For
        // example, from [inactive physical, activated virtual, activated physical] the third one
        // is chosen. If nothing matches, the not-found alert is shown.
        val instrument = paymentInstruments.firstOrNull { it.isActivatedNotVirtual() }
        instrument?.let {
            selectInstrument(it)
        } ?: run {
            onInstrumentNotFound()
        }
    }

    internal fun onInstrumentNotFound() {
        val noAtmPin = resources.getString(StringResources2.instrumentNotFoundMessage)
        val model = alertModelFactory.textOkAlert(
            message = noAtmPin,
            okListener = ::onInstrumentNotFoundOkClick
        )
        view.showAlert(model)
    }

    internal fun selectInstrument(instrument: PaymentInstrument) {
        // The instrument is written straight to the shared model before the create screen is
        // shown.
        flowModel.paymentInstrument = instrument
        view.showCreatePin(createTag, showBackEnabled)
    }

    internal fun onInstrumentNotFoundOkClick() {
        flowCompleteListener.attachPresenter(
            FlowSimpleResult(
                SuccessOrFailure.FAILURE,
                "No virtual instrument found."
            )
        )
    }

    fun onPinSubmitted(pin: String) {
        view.showConfirmPin(pin, confirmTag)
    }

    fun onPinConfirmed(pin: String) {
        // No result is reported here; the view is told the PIN was created, and success reaches
        // the listener separately through onResetSucceeded.
        view.onPinCreated()
    }

    fun onResetPinRetry() {
        // Retry and navigateToResetPin both reopen the create screen with the current back
        // setting.
        view.showCreatePin(createTag, showBackEnabled)
    }

    fun onResetCanceled() {
        flowCompleteListener.attachPresenter(
            FlowSimpleResult(
                SuccessOrFailure.FAILURE,
                "Failed to reset pin, user canceled"
            )
        )
    }

    fun navigateToResetPin() {
        view.showCreatePin(createTag, showBackEnabled)
    }

    fun onResetSucceeded() {
        flowCompleteListener.attachPresenter(
            FlowSimpleResult(SuccessOrFailure.SUCCESS)
        )
    }

    fun setBackEnabled(backEnabled: Boolean) {
        showBackEnabled = backEnabled
        view.showLoading()
    }
}
