/*
 * Shows a confirmation list built from the recurring transfer confirmation held in the shared
 * RecurringTransferFlowModel. It logs a screen-view event before drawing the app bar, the CTA and
 * the cells. That model must be filled before onStart, because bindCells reads the confirmation
 * directly. The CTA is registered with its string id and a reference to onCtaClick, which logs a
 * click event and then tells the flow presenter the user is done.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferConfirmationFactory
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferEmptyView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

/**
 * Orchestrates data and lifecycle of the Success Screen.
 */
class RecurringTransferSuccessPresenter @Inject constructor() : BasePresenter {

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var eventFactory: RecurringTransferEventFactory

    @Inject
    lateinit var cellFactory: RecurringTransferConfirmationFactory

    @Inject
    lateinit var flow: RecurringTransferFlowPresenter

    /**
     * Shared flow state; bindCells reads its recurringTransferConfirmation.
     */
    @Inject
    lateinit var flowModel: RecurringTransferFlowModel

    private val viewLifecycle = DelegateHolder()
    internal var view: RecurringTransferEmptyView by LateInitProperty(viewLifecycle)

    fun attachView(view: RecurringTransferEmptyView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
        view.onAction(RecurringTransferStringIds.successCta, ::onCtaClick)
        bindCells()
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    private fun bindCells() {
        // The !! throws a NullPointerException if no confirmation was stored before this screen
        // started.
        val newItems = cellFactory.createItems(flowModel.recurringTransferConfirmation!!)
        view.showItems(newItems)
    }

    private fun trackCtaClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.successCtaEvent())
    }

    private fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.successScreenEvent())
    }

    /**
     * Tracking runs first, so the click event is logged before the flow moves on.
     */
    internal fun onCtaClick() {
        trackCtaClick()
        flow.onDoneClicked()
    }
}
