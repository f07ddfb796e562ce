/*
 * Sets a PIN on the user's activated virtual card by turning two publisher results into
 * PinManagementStep values for flowCompleteListener. onStart subscribes to both publishers. An
 * instrument lookup result hides the loading screen and then either cancels, retries, skips, or
 * asks the view to show the create and confirm PIN screens. A PIN-create flow result maps straight
 * to a step. Every lateinit field must be assigned before onStart, and a view must be attached
 * before any lookup result arrives. onDestroy disposes both subscriptions, and onStop resets the
 * holder behind the view delegate.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.flow

import arrow.core.Either
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.PinManagementModelListener
import com.velvomex.features.checking.pinmanagement.ui.mvp.contract.VirtualCardPinView
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PaymentInstrumentPinState
import com.velvomex.features.checking.pinmanagement.ui.mvp.model.PinManagementStep
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenter
import com.velvomex.features.checking.pinmanagement.ui.mvp.publisher.PinResultPublisher
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.ui.mvp.publisher.ResultPublisher
import com.velvomex.utils.status.SuccessOrFailure
import io.reactivex.disposables.Disposable

class SetVirtualPinFlow() : BasePresenter {

    /**
     * Receives every PinManagementStep this flow produces, from both subscriptions and from
     * handleInstrument.
     */
    lateinit var flowCompleteListener: PinManagementModelListener
    lateinit var pinManagementGatewayCompletePublisher: PinResultPublisher
    lateinit var pinCreateFlowCompletePublisher: ResultPublisher

    /**
     * Written by handleInstrument, so it must be initialised before any lookup result arrives.
     */
    lateinit var flowModel: PaymentInstrumentPinState

    private var pinManagementGatewayDisposable: Disposable? = null
    private var pinCreateFlowDisposable: Disposable? = null

    private val flowHelper = DelegateHolder()
    private val viewDelegate = LateInitProperty<VirtualCardPinView>(flowHelper)

    /**
     * Backed by a LateInitProperty registered with flowHelper, so the reset in onStop also affects
     * this property.
     */
    internal var view: VirtualCardPinView by viewDelegate

    fun attachView(view: VirtualCardPinView) {
        this.view = view
    }

    override fun onDestroy() {
        pinManagementGatewayDisposable?.dispose()
        pinManagementGatewayDisposable = null

        pinCreateFlowDisposable?.dispose()
        pinCreateFlowDisposable = null
    }

    override fun onStart() {
        pinManagementGatewayDisposable = pinManagementGatewayCompletePublisher.subscribe {
            // At runtime only the Either type is checked, not its String and List type arguments,
            // so a wrong payload type fails later where its values are used.
            @Suppress("UNCHECKED_CAST")
            onPinGatewayComplete(it as Either<String, List<PaymentInstrument>>)
        }
        pinCreateFlowDisposable = pinCreateFlowCompletePublisher.subscribe { onCreatePinFlowComplete(it) }
    }

    /**
     * The flow's status is translated directly: SUCCESS sends PinFlowBackStep and FAILURE sends
     * PinFlowCompleteStep.
     */
    internal fun onCreatePinFlowComplete(result: FlowResult<SuccessOrFailure>) {
        when (result.status) {
            SuccessOrFailure.SUCCESS -> {
                flowCompleteListener.onResult(PinManagementStep.PinFlowBackStep)
            }
            SuccessOrFailure.FAILURE -> {
                flowCompleteListener.onResult(PinManagementStep.PinFlowCompleteStep)
            }
        }
    }

    /**
     * The instrument is stored in flowModel before the branch, so it is recorded even when the PIN
     * step is skipped.
     */
    fun handleInstrument(instrument: PaymentInstrument) {
        flowModel.paymentInstrument = instrument
        if (instrument.isPinSet) {
            flowCompleteListener.onResult(PinManagementStep.PinFlowSkipStep)
        } else {
            view.showVirtualCardPins(VirtualCardPinCreatePresenter.Tag, VirtualCardPinConfirmPresenter.Tag)
        }
    }

    fun onNoVirtualInstrument() {
        flowCompleteListener.onResult(PinManagementStep.PinFlowRetryStep)
    }

    /**
     * The first activated virtual instrument in list order wins; for example, in [physical,
     * virtual, virtual] the second element is chosen. An empty list, or one with no match, sends
     * PinFlowRetryStep.
     */
    fun onInstrumentsLoaded(instruments: List<PaymentInstrument>) {
        val instrument: PaymentInstrument? = instruments.firstOrNull { instrument ->
            instrument.isActivatedVirtual()
        }
        if (instrument != null) {
            handleInstrument(instrument)
        } else {
            onNoVirtualInstrument()
        }
    }

    /**
     * showError comes first because, in the views shown, it pops the loading fragment added by
     * showLoading, and that must happen whatever the result.
     */
    internal fun onPinGatewayComplete(result: Either<String, List<PaymentInstrument>>) {
        // hide loading
        view.showError()

        when (result) {
            is Either.Right -> {
                onInstrumentsLoaded(result.value)
            }
            is Either.Left -> {
                result.value
                // Any Left sends PinFlowCancelStep whatever its message.
                flowCompleteListener.onResult(PinManagementStep.PinFlowCancelStep)
            }
        }
    }

    /**
     * In the views shown, showLoading adds the gateway fragment that onPinGatewayComplete later
     * pops through showError.
     */
    fun showPinGateway() {
        // show loading
        view.showLoading()
    }

    override fun onStop() {
        flowHelper.reset()
    }
}
