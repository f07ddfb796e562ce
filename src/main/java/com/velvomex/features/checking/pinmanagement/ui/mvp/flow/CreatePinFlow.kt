/*
 * Coordinates creating a PIN for a payment instrument, reacting to the gateway result delivered
 * through PinResultPublisher. A gateway failure is reported to flowCompleteListener as a FAILURE
 * FlowSimpleResult, and so is a missing instrument once the user dismisses the alert. Otherwise
 * the first matching instrument is stored in flowModel and the create-PIN screen is shown. After
 * that, onPinSubmitted opens confirmation, and either onPinConfirmed reports SUCCESS or
 * onCreatePinCanceled reports FAILURE. attachView and flowCompleteListener must both be set before
 * a result arrives, because the callback reads both.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.CreatePinFlowContract
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PresenterBindingView
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinModel
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinConfirmPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinCreatePresenter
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
 * Flow to Create a pin.
 */
class CreatePinFlow @Inject constructor() : BasePresenter {

    private val presenterState = DelegateHolder()
    var view: CreatePinFlowContract.View by LateInitProperty(presenterState)
    lateinit var flowCompleteListener: PresenterBindingView

    @Inject
    lateinit var pinManagementGatewayCompletePublisher: PinResultPublisher

    @Inject
    lateinit var flowModel: PaymentInstrumentPinModel

    @Inject
    lateinit var alertModelFactory: AlertModelFactory

    @Inject
    lateinit var resources: Resources
    private var disposable: Disposable? = null

    /**
     * Resolved lazily on first use and then reused for every showCreatePin call.
     */
    internal val createTag by lazy { CreatePinCreatePresenter.Tag.instance }
    internal val confirmTag by lazy { CreatePinConfirmPresenter.Tag.instance }

    fun attachView(view: CreatePinFlowContract.View) {
        this.view = view
    }

    override fun onStart() {
        // The subscription is kept across onStop and is disposed only in onDestroy.
        disposable = pinManagementGatewayCompletePublisher.subscribe(::onPinGatewayComplete)
    }

    override fun onStop() {
        // Resets the holder behind the view delegate. The publisher subscription stays active.
        presenterState.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    internal fun onPinGatewayComplete(cardGatewayResult: Either<String, List<PaymentInstrument>>) {
        view.showError()

        cardGatewayResult.fold(
            ifLeft = { failure ->
                flowCompleteListener.bindPresenter(FlowSimpleResult(SuccessOrFailure.FAILURE, "Gateway failed"))
            },
            ifRight = ::onInstrumentsLoaded
        )
    }

    internal fun onInstrumentsLoaded(paymentInstruments: List<PaymentInstrument>) {
        // Picks the first instrument that is neither activated nor virtual. For example, from
        // [activated physical, inactive physical, inactive virtual] the second one is chosen. An
        // empty list or a list with no match goes to the not-found alert.
        val instrument = paymentInstruments.firstOrNull { it.isNotActivatedNotVirtual() }
        instrument?.let {
            selectInstrument(it)
        } ?: run {
            onInstrumentNotFound()
        }
    }

    internal fun selectInstrument(instrument: PaymentInstrument) {
        // The chosen instrument goes into the shared pin model before the create screen is shown.
        flowModel.setPaymentInstrument(instrument)
        view.showCreatePin(createTag)
    }

    internal fun onInstrumentNotFound() {
        val noPin = resources.getString(StringResources2.instrumentNotFoundMessage)
        val model = alertModelFactory.textOkAlert(
            text = noPin,
            positiveClick = ::onInstrumentNotFoundOkClick
        )
        view.showAlert(model)
    }

    /**
     * Runs from the alert's OK button, so the failure is reported only after the user dismisses
     * the alert.
     */
    internal fun onInstrumentNotFoundOkClick() =
        flowCompleteListener.bindPresenter(FlowSimpleResult(SuccessOrFailure.FAILURE, "No virtual instrument found."))

    fun onPinSubmitted(pin: String) {
        view.showConfirmPin(pin, confirmTag)
    }

    fun onPinConfirmed(pin: String) {
        // Confirmation ends the flow with a SUCCESS result that carries no message.
        flowCompleteListener.bindPresenter(FlowSimpleResult(SuccessOrFailure.SUCCESS))
    }

    fun onCreatePinCanceled() {
        flowCompleteListener.bindPresenter(
            FlowSimpleResult(
                SuccessOrFailure.FAILURE,
                "Failed to create pin, user canceled"
            )
        )
    }

    /**
     * This and openCreatePinAgain both reuse the same lazily created create tag.
     */
    fun openCreatePin() {
        view.showCreatePin(createTag)
    }

    fun openCreatePinAgain() {
        view.showCreatePin(createTag)
    }

    fun refresh() {
        view.showLoading()
    }
}
