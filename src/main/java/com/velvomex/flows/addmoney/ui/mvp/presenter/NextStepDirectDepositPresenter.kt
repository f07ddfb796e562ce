/*
 * Drives the direct deposit next-step screen. On start it logs one analytics event, sends a
 * toolbar model with no icon to the view, and shows CTA cells whose click lambdas call back into
 * this presenter. The primary CTA logs a second event and asks the flow for the keyboard, while
 * the secondary CTA asks the flow to retry. onStart reads view, so attachView must run first.
 */
package com.velvomex.flows.addmoney.ui.mvp.presenter

import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyToolbarView
import com.velvomex.flows.addmoney.ui.mvp.factory.AddMoneyFlowCellFactory
import com.velvomex.flows.addmoney.ui.mvp.flow.AddMoneyFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class NextStepDirectDepositPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val cellFactory: AddMoneyFlowCellFactory,
    private val flow: AddMoneyFlow,
    private val transferEventFactory: TransferEventFactory,
    private val mixpanelLogger: MixpanelLogger
) : BasePresenter {

    private val subscriptions = DelegateHolder()
    /**
     * The view delegate is built with the same DelegateHolder that onStop resets.
     */
    private val viewDelegate = LateInitProperty<AddMoneyToolbarView>(subscriptions)
    internal var view: AddMoneyToolbarView by viewDelegate

    fun attachView(view: AddMoneyToolbarView) {
        this.view = view
    }

    override fun onStart() {
        // The screen event is logged on every onStart, so each restart logs it again.
        logSecondEvent()
        view.onEvent(
            toolbarBinderFactory.makeNoIconAppBar()
        )
        initAndBindCells()
    }

    override fun onStop() {
        subscriptions.reset()
    }

    // region View interactions
    private fun initAndBindCells() {
        // Lambdas are passed, so a cell click reaches the presenter callbacks at click time.
        val cells = cellFactory.createCtaCells(
            { onPrimaryCtaClick() }, { onSecondaryCtaClick() }
        )
        view.showItems(cells)
    }
    // endregion

    // region Callbacks
    internal fun onPrimaryCtaClick() {
        // The set-up event is tracked before the flow takes over.
        logFirstEvent()
        flow.onKeyboardRequested()
    }

    internal fun onSecondaryCtaClick() {
        flow.onRetry()
    }
    // endregion

    // region Analytics
    private fun logFirstEvent() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.buildSetUpDirectDeposit())
    }

    private fun logSecondEvent() {
        mixpanelLogger.trackAnalyticsEvent(transferEventFactory.buildDirectDeposit())
    }
    // endregion

    override fun onDestroy() {
        // no op
    }
}
