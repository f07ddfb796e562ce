/*
 * Drives the screen shown after a crypto sell. On each onStart it logs a screen-view event and
 * then sets the toolbar, the Continue button and the cell list on the attached view. The cells
 * come from SellCryptoSuccessCellFactory applied to the shared SellFlowModel. Pressing Continue
 * logs a click event and hands control to TransactionSellFlow. attachView must run before onStart,
 * because the view is read through a ViewDelegate tied to disposables, which onDestroy disposes.
 */
package com.velvomex.features.invest.sell.ui.mvp.presenter

import com.velvomex.base.resources.StringResources
import com.velvomex.features.invest.sell.analytics.SellEventFactory
import com.velvomex.features.invest.sell.ui.factory.SellCryptoSuccessCellFactory
import com.velvomex.features.invest.sell.ui.mvp.contract.SellCryptoSuccessContract
import com.velvomex.features.invest.sell.ui.mvp.flow.TransactionSellFlow
import com.velvomex.features.invest.sell.utils.SellFlowModel
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory
import javax.inject.Inject

internal class SellCryptoSuccessPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarBinderFactory,
    private val flowModel: SellFlowModel,
    private val factory: SellCryptoSuccessCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val sellEventFactory: SellEventFactory,
    private val flow: TransactionSellFlow,
) : MvpPresenter {
    private val disposables = DisposableManager()
    private val viewDelegate = ViewDelegate<SellCryptoSuccessContract.View>(disposables)
    internal var view by viewDelegate

    fun attachView(newView: SellCryptoSuccessContract.View) {
        view = newView
    }

    override fun onStart() {
        // Logged before any rendering, so the event is sent on every start, including each return
        // from the background.
        logScreenView()

        view.run {
            setToolbarModel(toolbarBinderFactory.makeToolbar())

            // The lambda defers to onContinueClick, so analytics and navigation happen only on
            // tap.
            showPrimaryCta(StringResources.continueCta) { onContinueClick() }

            renderCells()
        }
    }

    /**
     * Nothing is held between starts, so stopping needs no work.
     */
    override fun onStop() = Unit

    override fun onDestroy() {
        disposables.dispose()
    }

    fun logContinueClick() = mixpanelLogger.track(sellEventFactory.continueClickEvent())

    fun logScreenView() = mixpanelLogger.track(sellEventFactory.screenViewEvent())

    internal fun onContinueClick() {
        logContinueClick()
        // The click is tracked before handing over to the flow, which may leave this screen.
        flow.onSellCryptoSuccessContinue()
    }

    /**
     * Rebuilt from flowModel on each call, so changes to the shared model appear on the next
     * start.
     */
    fun renderCells() = view.renderCells(factory.buildCells(flowModel))
}
