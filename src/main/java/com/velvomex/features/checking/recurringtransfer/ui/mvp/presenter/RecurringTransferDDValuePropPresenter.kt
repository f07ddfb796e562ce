/*
 * Drives the direct deposit cross-sell screen. On each start it logs a screen-view event, then
 * pushes a default app bar and a list of cells to the attached view. The cells are built with
 * callbacks that point back at this presenter. A primary click is logged and then sent to the
 * shared flow presenter as a navigation to direct deposit, while a secondary click only reports
 * the transfer as successful. attachView must run before onStart, because onStart reads view, and
 * onStop resets the lifecycle holder behind that property.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferScreenCells
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferScreenView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import javax.inject.Inject

/**
 * Orchestrates data and lifecycle of the Direct Deposit value prop screen. Besides tracking
 * analytics, it only forwards Cta clicks to our central [RecurringTransferFlowPresenter] for
 * coordination.
 */
class RecurringTransferDDValuePropPresenter @Inject constructor() : BasePresenter {

    @Inject
    lateinit var toolbarBinderFactory: ToolbarModelFactory

    @Inject
    lateinit var eventFactory: RecurringTransferEventFactory

    @Inject
    lateinit var mixpanelLogger: MixpanelLogger

    @Inject
    lateinit var cellFactory: RecurringTransferScreenCells

    @Inject
    lateinit var flow: RecurringTransferFlowPresenter

    private val viewLifecycle = DelegateHolder()
    /**
     * Delegated to a LateInitProperty bound to viewLifecycle, so the reset in onStop acts on this
     * property.
     */
    internal var view: RecurringTransferScreenView by LateInitProperty(viewLifecycle)

    fun attachView(view: RecurringTransferScreenView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()
        view.onEvent(toolbarBinderFactory.makeDefaultAppBar())
        initAndBindCells()
    }

    override fun onDestroy() {
    }

    override fun onStop() {
        viewLifecycle.reset()
    }

    private fun initAndBindCells() {
        // Method references keep the click handling in this presenter; the factory only wires them
        // into the cells it returns.
        val cells = cellFactory.buildCells(
            onPrimaryCtaClick = ::onPrimaryCtaClick,
            onSecondaryCtaClick = ::onSecondaryCtaClick
        )
        view.showItems(cells)
    }

    private fun trackPrimaryCtaEvent() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.ddCrossSellPrimaryCtaEvent())
    }

    private fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.ddCrossSellEvent())
    }

    internal fun onPrimaryCtaClick() {
        trackPrimaryCtaEvent()
        flow.onNavigateToDirectDeposit()
    }

    internal fun onSecondaryCtaClick() {
        flow.onTransferSuccess()
    }
}
