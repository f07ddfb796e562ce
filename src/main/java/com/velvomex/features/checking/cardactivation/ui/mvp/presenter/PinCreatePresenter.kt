/*
 * Drives the create-PIN step of card activation. initialize takes the view from its args and shows
 * the PIN model. onStart subscribes to the model's first-PIN stream and sets the toolbar, title
 * and error text. Each PIN that stream emits is passed to flow.confirmPin. The factories and flow
 * must be set before initialize, because the lazy model and these callbacks read them.
 */
package com.velvomex.features.checking.cardactivation.ui.mvp.presenter

import com.velvomex.features.checking.cardactivation.CardActivationStringIds
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.ui.factory.PinModelFactory
import com.velvomex.mvp.PresenterArgs
import com.velvomex.pin.ui.mvp.contract.PinConfirmView
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.toolbar.ToolbarModelFactory
import io.reactivex.disposables.Disposable

class PinCreatePresenter : PinCreateContract.Presenter {

    private val resettableHost = DelegateHolder()
    var view: PinConfirmView by LateInitProperty(resettableHost)
    lateinit var flow: PinCreateFlowPresenter

    lateinit var pinCreateModelFactory: PinModelFactory
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    private var pinDisposable: Disposable? = null

    /**
     * Built from pinCreateModelFactory on first access and then kept, so initialize and onStart
     * both work on the same model.
     */
    val pinCreateModel: PinCreateModel by lazy {
        pinCreateModelFactory.createPinModel()
    }

    override fun onDestroy() {
        pinDisposable?.dispose()
        pinDisposable = null
    }

    override fun initialize(args: PresenterArgs) {
        // args must be a PinConfirmView; any other type throws ClassCastException.
        val view = args as PinConfirmView
        this.view = view

        view.showPinDetails(pinCreateModel)
    }

    override fun onStart() {
        // Disposing first stops repeated onStart calls from stacking subscriptions that would each
        // forward the same PIN.
        pinDisposable?.dispose()
        pinDisposable = pinCreateModel.getFirstPinSubject().subscribe(::onPinSet)
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(CardActivationStringIds.PRESS_AND_HOLD_TO_SHOW_PIN))
        view.showTitleRes(CardActivationStringIds.CREATE_PIN)
        view.showErrorCode(CardActivationStringIds.PIN_CONFIRMATION_ERROR)
    }

    override fun onStop() {
        resettableHost.reset()
    }

    internal fun onPinSet(pin: String) {
        flow.confirmPin(pin)
    }

    object Tag : PinCreateContract.PresenterKey
}
