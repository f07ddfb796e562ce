/*
 * Builds the home-screen stock-back tracker tile as a single-cell section, either from tracker
 * content or as a failure cell. Both cells share one tap handler. On a tap, the handler sends
 * three actions through the caller-supplied dispatcher: an analytics event, an appetizer deeplink,
 * and a Sprig event. The tracker content is passed whole to the cell factory, and each section
 * takes its id from the content.
 */
package com.velvomex.features.checking.home.model.stockback

import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.features.checking.home.analytics.CheckingSprigEventFactory
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.CellSection
import com.velvomex.features.checking.home.ui.cell.factory.StockBackCellFactory
import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import com.velvomex.features.checking.shared.appetizer.AppetizerDeeplinkFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory

class StockBackTrackerCellFactory(
    private val homeEventFactory: HomeEventFactory,
    private val appetizerDeeplinkFactory: AppetizerDeeplinkFactory,
    private val stockBackCellFactory: StockBackCellFactory,
    private val checkingSprigEventFactory: CheckingSprigEventFactory
) {

    /**
     * Returns a one-element list holding a CellSection with the tracker cell, keyed by the
     * content's id.
     */
    fun buildCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: StockBackTrackerTileContent.StockBackTracker
    ): List<RecyclerCell> {
        val cell = stockBackCellFactory.makeTrackerCell(content) {
            dispatchActions(dispatcher)
        }

        return CellSection(cells = listOf(cell)).apply {
            id = content.id.id
        }.let { listOf(it) }
    }

    /**
     * Only the content's id is used here. The failure cell's tap runs the same three actions as
     * the tracker cell.
     */
    fun buildFailureCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: StockBackTrackerTileContent
    ): List<RecyclerCell> {
        val cell = stockBackCellFactory.makeFailureCell {
            dispatchActions(dispatcher)
        }

        return CellSection(cells = listOf(cell)).apply {
            id = content.id.id
        }.let { listOf(it) }
    }

    /**
     * Dispatches in a fixed order, each as a separate call: the analytics action, then the
     * deeplink action, then the Sprig event action.
     */
    fun dispatchActions(dispatcher: (CardManagementAction) -> Unit) {
        // ANALYTICS
        dispatcher(CardManagementAction.AnalyticsAction(homeEventFactory.stockBackTapped()))
        // SHOW APPETIZER
        dispatcher(
            CardManagementAction.DeeplinkAction(
                appetizerDeeplinkFactory.createDeeplink()
            )
        )
        // SPRIG
        dispatcher(
            CardManagementAction.SprigEventAction(
                checkingSprigEventFactory.sprigEvent()
            )
        )
    }
}
