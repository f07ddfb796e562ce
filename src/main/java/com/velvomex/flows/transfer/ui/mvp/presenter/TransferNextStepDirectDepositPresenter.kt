/*
 * Shows a direct-deposit next step with two call-to-action cells built by CtaCellFactory. onStart
 * logs the screen event, sets a toolbar without an icon and rebuilds the cells, so a view must be
 * attached first. The primary action logs a tap and opens the flow's destination picker. The
 * secondary action only calls onTransferSubmitted on the flow.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import com.velvomex.flows.transfer.ui.cells.factory.CtaCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferSummaryView
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

class TransferNextStepDirectDepositPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val transferEventFactory: TransferEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val cellFactory: CtaCellFactory,
    private val flow: TransferFlow,
) : BasePresenter {

    private val viewDisposables = DelegateHolder()
    private val viewDelegate = LateInitProperty<TransferSummaryView>(viewDisposables)
    internal var view: TransferSummaryView by viewDelegate

    fun attachView(view: TransferSummaryView) {
        this.view = view
    }

    override fun onDestroy() {}

    fun initAndBindCells() {
        // Both click handlers are bound to this presenter and passed to the factory, and the cells
        // are rebuilt on every onStart.
        val cells = cellFactory.createCells(
            this@TransferNextStepDirectDepositPresenter::onPrimaryCtaClick,
            this@TransferNextStepDirectDepositPresenter::onSecondaryCtaClick,
        )
        view.showItems(cells)
    }

    override fun onStart() {
        trackScreenShown()
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        initAndBindCells()
    }

    override fun onStop() {
        viewDisposables.reset()
    }

    fun trackPrimaryTap() {
        mixpanelLogger.trackAnalyticsEvent(
            transferEventFactory.buildSetUpDirectDeposit(),
        )
    }

    fun trackScreenShown() {
        mixpanelLogger.trackAnalyticsEvent(
            transferEventFactory.buildDirectDeposit(),
        )
    }

    internal fun onPrimaryCtaClick() {
        trackPrimaryTap()
        flow.showDestinationPicker()
    }

    internal fun onSecondaryCtaClick() {
        // Unlike the primary action, this path logs no analytics event.
        flow.onTransferSubmitted()
    }
}
