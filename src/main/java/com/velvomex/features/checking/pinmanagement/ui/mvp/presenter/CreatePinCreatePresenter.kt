/*
 * Drives the new-PIN entry screen: bindView hands the view a PinCreateModel built on first use,
 * and onStart subscribes to the model's firstPinSubject and fills in the toolbar, title and
 * mismatch error text. Each PIN emitted is logged to Mixpanel and then passed to
 * flow.onPinSubmitted. The lateinit collaborators must be set before bindView, because bindView
 * already builds the model through pinCreateModelFactory. Subscriptions are gathered in
 * compositeDisposable and cleared in onStop, and onDestroy resets the view delegate through
 * resettableHost.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.CreatePinFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.pin.ui.factory.PinModelFactory
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.toolbar.ToolbarModelFactory
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for the screen on which a new PIN is entered.
 */
class CreatePinCreatePresenter : PinCreateContract.Presenter {

    private val resettableHost = DelegateHolder()

    /**
     * Backed by LateInitProperty registered with resettableHost, so onDestroy's reset applies to
     * this property too.
     */
    var view: PinCreateContract.View by LateInitProperty(resettableHost)

    /**
     * Created once, on first access, and then kept across stop and start cycles.
     */
    val pinCreateModel: PinCreateModel by lazy {
        pinCreateModelFactory.createPinModel()
    }

    lateinit var mixpanelLogger: MixpanelLogger

    lateinit var pinCreateModelFactory: PinModelFactory

    lateinit var flow: CreatePinFlow

    lateinit var compositeDisposable: CompositeDisposable
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    override fun bindView(view: PinCreateContract.View) {
        this.view = view
        view.showPinDetails(pinCreateModel)
    }

    override fun onStart() {
        pinCreateModel.apply {
            // Each onStart adds a fresh subscription, which the clear in onStop undoes.
            compositeDisposable.add(firstPinSubject.subscribe({ pin -> onPinSet(pin) }))
        }
        view.run {
            setToolbar(toolbarBinderFactory.createToolbar(PinManagementResourceIds.createPinToolbarTitle))
            showTitleRes(PinManagementResourceIds.enterNewPinTitle)
            showErrorCode(PinManagementResourceIds.pinMismatchErrorMessage)
        }
    }

    internal fun onPinSet(pin: String) {
        // The event is tracked before the flow is told about the PIN.
        logSetPinEvent()
        flow.onPinSubmitted(pin)
    }

    fun logSetPinEvent() {
        mixpanelLogger.trackEventWithProperties(
            "SetPin",
            mapOf(
                "ScreenName" to "SetATMPin",
                "IsResetting" to "False"
            )
        )
    }

    override fun onStop() {
        // clear disposes the subscriptions but leaves the container usable, so a later onStart can
        // add to it again.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        resettableHost.reset()
    }

    object Tag : PinCreateContract.PresenterKey
}
