/*
 * Runs the success screen shown after a sell. onStart logs a page-load event to Mixpanel, emits a
 * toolbar with no navigation icon, wires the continue button and lists cells built from the sell
 * details and the saved sell-flow state. Continuing logs a tap event, logs a Sprig event and
 * closes the sell flow. setDetails must be called before onStart.
 */
package com.velvomex.features.invest.sell.ui.mvp.presenter

import androidx.fragment.app.FragmentActivity
import com.velvomex.analytics.logger.AnalyticsLogger
import com.velvomex.api.alnozo.model.transactions.TransactionSellDetail
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.invest.sell.analytics.SellEventFactory
import com.velvomex.features.invest.sell.analytics.SprigSellCompleteEventFactory
import com.velvomex.features.invest.sell.ui.factory.SellUiFactory
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionSellSuccessContractView
import com.velvomex.features.invest.sell.ui.mvp.flow.TransactionSellFlow
import com.velvomex.features.invest.sell.utils.SellFlowSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory

internal class TransactionSellSuccessPresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flowModel: SellFlowSavedState,
    private val factory: SellUiFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val sellEventFactory: SellEventFactory,
    private val flow: TransactionSellFlow,
    private val activity: FragmentActivity,
    private val sprigSellCompleteEventFactory: SprigSellCompleteEventFactory,
    private val sprigLogger: AnalyticsLogger,
) : BasePresenter {

    private val disposables = DelegateHolder()
    internal var view: TransactionSellSuccessContractView by LateInitProperty(disposables)

    /**
     * Set through setDetails or directly, since it is public; showTransactionDetails reads it, so
     * it throws if it is still unassigned.
     */
    lateinit var transactionDetails: TransactionSellDetail

    fun attach(view: TransactionSellSuccessContractView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    /**
     * The view must be attached first, because every step here except the page-load tracking reads
     * view.
     */
    override fun onStart() {
        trackSellViewed()
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        // The handler is registered again on each onStart and only calls onContinueClick, which
        // never reads the view.
        view.setClickAction(StringResources2.continueButtonText) {
            onContinueClick()
        }
        showTransactionDetails()
    }

    fun trackSellCompleted() =
        mixpanelLogger.trackAnalyticsEvent(sellEventFactory.successPageTapCtaEvent())

    fun trackSellViewed() =
        mixpanelLogger.trackAnalyticsEvent(sellEventFactory.successPageLoadEvent())

    // Reports the completed sell to Sprig.
    fun openNextScreen() {
        sprigLogger.logEvent(activity, sprigSellCompleteEventFactory.cardDetailsViewEvent())
    }

    /**
     * Both analytics events are logged before closeFlow, so they fire while the flow is still
     * open.
     */
    internal fun onContinueClick() {
        trackSellCompleted()
        openNextScreen()
        flow.closeFlow()
    }

    fun setDetails(transactionDetails: TransactionSellDetail) {
        this.transactionDetails = transactionDetails
    }

    fun showTransactionDetails() {
        // Cells are rebuilt from transactionDetails and flowModel on each call, so a later call
        // reflects any details set since.
        view.showItems(factory.buildCells(transactionDetails, flowModel))
    }

    /**
     * Only the DelegateHolder behind the view property is reset here, while onDestroy does
     * nothing.
     */
    override fun onStop() = disposables.reset()
}
