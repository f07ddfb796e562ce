/*
 * Presenter for the stock back info screen. onStart logs a screen-view event, sets a back-title
 * toolbar from TOOLTIP_TITLE, and shows header cells built by the cell factory. Links inside those
 * cells are routed through onUrlClicked, which asks the view to open a WebViewModel for the URL.
 * attachView must come before onStart, and onStop resets the holder that backs view.
 */
package com.velvomex.features.invest.card.ui.mvp.presenter

import com.velvomex.features.invest.card.InvestCardStrings
import com.velvomex.features.invest.card.analytics.CardOverviewEventFactory
import com.velvomex.features.invest.card.ui.factory.CardCellFactory
import com.velvomex.features.invest.card.ui.mvp.contract.CardBannerView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import java.net.URL
import javax.inject.Inject

internal class StockBackInfoPresenter @Inject constructor(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val stockBackInfoCellFactory: CardCellFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val cardOverviewEventFactory: CardOverviewEventFactory
) : BasePresenter {

    private val viewLifecycle = DelegateHolder()
    private val viewDelegate = LateInitProperty<CardBannerView>(viewLifecycle)
    internal var view: CardBannerView by viewDelegate

    fun initAndBindCells() {
        view.showItems(
            stockBackInfoCellFactory.createHeaderCells(
                urlClickListener = { onUrlClicked(URL(it)) }
            )
        )
    }

    fun attachView(view: CardBannerView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenView()
        // The title goes to makeBackTitleFromRes as a string resource id rather than as resolved
        // text.
        view.onEvent(
            toolbarBinderFactory.makeBackTitleFromRes(
                titleRes = InvestCardStrings.TOOLTIP_TITLE
            )
        )
        initAndBindCells()
    }

    override fun onDestroy() {}

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(
            cardOverviewEventFactory.defaultStockBackInfo()
        )
    }

    internal fun onUrlClicked(url: URL) {
        view.showBanner(
            WebViewModel(
                url = url
            )
        )
    }

    override fun onStop() {
        viewLifecycle.reset()
    }
}
