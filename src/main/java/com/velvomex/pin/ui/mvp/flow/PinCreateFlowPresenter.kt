/*
 * Steps a PIN-creation flow between a create screen and a confirm screen and reports the outcome
 * to a listener. attachView must run before start, which stores both presenter keys and navigates
 * to the create screen. showCreatePin, confirmPin and retryCreatePin read those lateinit keys, so
 * they must follow start. notifySuccess passes the entered PIN in a SUCCESS result, while
 * notifyFailure sends only FAILURE.
 */
package com.velvomex.pin.ui.mvp.flow

import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.FlowDataResult
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.contract.PinCreateFlowContract
import com.velvomex.pin.ui.mvp.contract.PinFlowAttachable
import com.velvomex.utils.status.SuccessOrFailure

class PinCreateFlowPresenter : BasePresenter {
    private val lifecycle = DelegateHolder()
    /**
     * Stored through a LateInitProperty tied to lifecycle, which onStop resets.
     */
    var view: PinCreateFlowContract.View by LateInitProperty<PinCreateFlowContract.View>(lifecycle)

    lateinit var createPinKey: PinCreateContract.PresenterKey
    lateinit var confirmPinKey: PinConfirmContract.PresenterKey

    /**
     * Must be assigned by the caller before either notify method runs.
     */
    lateinit var flowCompleteListener: PinFlowAttachable

    fun attachView(view: PinCreateFlowContract.View) {
        this.view = view
    }

    override fun onStart() {
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        lifecycle.reset()
    }

    fun notifySuccess(pin: String) {
        flowCompleteListener.attachFlow(FlowDataResult(SuccessOrFailure.SUCCESS, pin))
    }

    fun notifyFailure() {
        flowCompleteListener.attachFlow(FlowDataResult(SuccessOrFailure.FAILURE))
    }

    fun start(pinCreatePresenterKey: PinCreateContract.PresenterKey, pinConfirmPresenterKey: PinConfirmContract.PresenterKey) {
        this.createPinKey = pinCreatePresenterKey
        this.confirmPinKey = pinConfirmPresenterKey
        view.navigateTo(createPinKey)
    }

    fun showCreatePin() {
        view.navigateTo(createPinKey)
    }

    fun confirmPin(pin: String) {
        view.navigateConfirm(pin, confirmPinKey)
    }

    fun retryCreatePin() {
        view.navigateTo(createPinKey)
    }
}
