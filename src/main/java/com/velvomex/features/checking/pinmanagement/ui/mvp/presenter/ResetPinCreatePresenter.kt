/*
 * Drives the first step of a PIN reset, where the user types the new PIN. initialize casts the
 * args to the view and shows it a lazily built PIN model. onStart subscribes to that model's
 * first-PIN stream and sets the toolbar and title. Each PIN the stream emits logs an analytics
 * event and is passed to flow.onPinSubmitted. pinCreateModelFactory must be set before the model
 * is first read, and compositeDisposable and flow must be set before onStart.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.features.checking.pinmanagement.ui.mvp.flow.ResetPinFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.pin.ui.factory.PinModelFactory
import com.velvomex.pin.ui.mvp.contract.PinConfirmView
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.toolbar.ToolbarModelFactory
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter for the reset PIN create screen
 *
 * [pinCreateModel] - lazily created [PinCreateModel]
 */
class ResetPinCreatePresenter :
    PinCreateContract.Presenter {

    lateinit var compositeDisposable: CompositeDisposable
    lateinit var flow: ResetPinFlow
    private val resettableHost = DelegateHolder()
    var view: PinConfirmView by LateInitProperty(resettableHost)
    /**
     * Built on first access, so initialize and onStart work with the same instance.
     */
    val pinCreateModel: PinCreateModel by lazy { pinCreateModelFactory.createPinModel() }
    lateinit var pinCreateModelFactory: PinModelFactory
    lateinit var mixpanelLogger: MixpanelLogger
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    // -- PinCreateContract.Presenter -----------------------------------------

    /**
     * Attach the view to the presenter
     * @param view the view to attach
     */
    override fun initialize(args: PresenterArgs) {
        // The unchecked cast throws ClassCastException if args is not a PinConfirmView.
        val view = args as PinConfirmView
        this.view = view
        view.showPinDetails(pinCreateModel)
    }

    override fun onStart() {
        // This subscription stays active across onStop until onDestroy clears compositeDisposable.
        compositeDisposable.add(
            pinCreateModel.getFirstPinSubject().subscribe(::onPinSet),
        )
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(PinManagementResourceIds.resIdFifteen))

        view.showTitleRes(PinManagementResourceIds.resIdEleven)
    }

    // -- Lifecycle methods ---------------------------------------------------

    override fun onStop() {
        resettableHost.reset()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
    }

    // -- Pin handling --------------------------------------------------------

    internal fun onPinSet(pin: String) {
        // The event is logged before the PIN is handed to the flow.
        trackSetPinScreen()
        flow.onPinSubmitted(pin)
    }

    fun trackSetPinScreen() {
        mixpanelLogger.trackEventWithProperties(
            "SetPin",
            mapOf(
                "ScreenName" to "ResetATMPin",
                "IsResetting" to "true",
            ),
        )
    }

    object Tag : PinCreateContract.PresenterKey
}
