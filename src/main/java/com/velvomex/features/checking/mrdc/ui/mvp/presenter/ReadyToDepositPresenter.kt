/*
 * Builds the review screen shown before a deposit and sends its taps to the next step of the flow.
 * onStart sets a back-title toolbar and calls initAndBindCells. That method reads depositSetup,
 * checkAmount and both images from the shared DepositCheckState and shows them as cells with a
 * continue action. Each image tap and the continue tap logs an analytics event tagged with
 * flowModel.origin, then moves the flow. The view must be attached and those four flowModel values
 * must be set before onStart, or a !! throws.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.presenter

import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.factory.MrdcViewModelFactory
import com.velvomex.features.checking.mrdc.ui.mvp.contract.DepositBaseView
import com.velvomex.features.checking.mrdc.ui.mvp.flow.MrdcFlow
import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState
import com.velvomex.mobile.shared.analytics.mixpanel.checking.MrdcEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

class ReadyToDepositPresenter : BasePresenter {

    /**
     * Backs the view delegate and is reset in onStop, so attachView must run again before the view
     * is used.
     */
    private val viewDisposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<DepositBaseView>(viewDisposables)
    var view : DepositBaseView by viewDelegate

    @Inject
    lateinit var flow: MrdcFlow

    @Inject
    lateinit var flowModel: DepositCheckState

    @Inject
    lateinit var cellFactory: MrdcViewModelFactory

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var eventFactory: MrdcEventFactory

    override fun onDestroy() {
        // Don't need to do anything for this presenter
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeBackTitleFromRes(MrdcStrings.READY_TO_DEPOSIT_TITLE))
        // The cells are rebuilt from flowModel on every start, so values changed while stopped,
        // such as new images, appear on the next start.
        initAndBindCells()
    }

    override fun onStop() {
        viewDisposables.reset()
    }

    fun attachView(view: DepositBaseView) {
        this.view = view
    }

    fun initAndBindCells() {
        // The order of the adds is the order shown: balance, amount, then one cell holding both
        // images with their tap handlers.
        val items = ArrayList<Any>()
        items.add(cellFactory.createBalanceCell(flowModel.depositSetup!!.destinationDescription, flowModel.depositSetup!!.availableBalance))
        items.add(cellFactory.createAmountCell(flowModel.checkAmount!!))
        items.add(
            cellFactory.createCheckImageCell(flowModel.frontImage!!, flowModel.backImage!!,
                this::onFrontImageClick, this::onBackImageClick)
        )
        view.showItems(items)
        // Binds the continue label to onContinueClick.
        view.onAction(MrdcStrings.READY_TO_DEPOSIT_CONTINUE, this::onContinueClick)
    }
    fun trackBackImageClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.readyToDepositBackEvent(flowModel.origin))
    }
    fun trackContinueClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.readyToDepositCtaEvent(flowModel.origin))
    }

    fun trackFrontImageClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.readyToDepositFrontEvent(flowModel.origin))
    }

    internal fun onBackImageClick() {
        // The event is logged first, then the tap opens the camera-ready step.
        trackBackImageClick()
        flow.showCameraReady()
    }

    internal fun onContinueClick() {
        // The event is logged first, then the tap opens capture.
        trackContinueClick()
        flow.showCapture()
    }

    internal fun onFrontImageClick() {
        // The event is logged first, then the tap opens the front prompt.
        trackFrontImageClick()
        flow.showFrontPrompt()
    }

    fun onCancel() {
        flow.onAppUpdateCancelled()
    }
}
