/*
 * Runs the first-entry step of Virtual Card PIN creation and hands each entered PIN to the
 * injected PinCreateFlowPresenter. initialize casts its args to the view and attaches it, which
 * builds the PIN model and shows its details. onStart then logs a screen-view event, subscribes to
 * the model's first-PIN stream and sets the toolbar, title and error text. The injected fields
 * must be set before attachView, because attachView is the first read of the lazy model.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.presenter

import com.velvomex.features.checking.pinmanagement.PinManagementResourceIds
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.VirtualCardEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.pin.ui.factory.PinModelFactory
import com.velvomex.pin.ui.mvp.contract.PinConfirmView
import com.velvomex.pin.ui.mvp.contract.PinCreateContract
import com.velvomex.pin.ui.mvp.flow.PinCreateFlowPresenter
import com.velvomex.pin.ui.mvp.model.PinCreateModel
import com.velvomex.toolbar.ToolbarModelFactory
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter to handle user entry of an initial Virtual Card PIN.
 */
class VirtualCardPinCreatePresenter :
    PinCreateContract.Presenter {

    object Tag : PinCreateContract.PresenterKey

    private val resettableHost = DelegateHolder()
    internal var view: PinConfirmView by LateInitProperty(resettableHost)
    private var pinDisposable: Disposable? = null

    @Inject
    lateinit var flow: PinCreateFlowPresenter

    /**
     * Built once, on first read, from pinCreateModelFactory. Later reads reuse this same model, so
     * the view and the subscription made in onStart share it.
     */
    private val pinCreateModel: PinCreateModel by lazy {
        pinCreateModelFactory.createPinModel()
    }

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var pinCreateModelFactory: PinModelFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var eventFactory: VirtualCardEventFactory

    override fun onDestroy() {
        pinDisposable?.dispose()
        pinDisposable = null
    }

    fun attachView(view: PinConfirmView) {
        this.view = view
        view.showPinDetails(pinCreateModel)
    }

    override fun onStart() {
        trackScreenViewed()
        // Each PIN the subject emits goes to onPinSet, which forwards it to flow.confirmPin.
        // onDestroy disposes this subscription.
        pinDisposable = pinCreateModel.getFirstPinSubject().subscribe(this::onPinSet)

        with(view) {
            onEvent(toolbarBinderFactory.makeDefaultAppBar())
            showTitleRes(PinManagementResourceIds.pinCreateTitle)
            showErrorCode(PinManagementResourceIds.pinCreateErrorMessage)
        }
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setPin())
    }

    internal fun onPinSet(pin: String) {
        flow.confirmPin(pin)
    }

    override fun initialize(args: PresenterArgs) {
        // Throws ClassCastException if args is not a PinConfirmView.
        attachView(args as PinConfirmView)
    }

    override fun onStop() {
        resettableHost.reset()
    }
}
