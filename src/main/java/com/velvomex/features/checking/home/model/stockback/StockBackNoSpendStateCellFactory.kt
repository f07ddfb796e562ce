/*
 * Turns stock-back no-spend content into one-cell home sections, using a normal cell on success
 * and a failure cell otherwise. Both variants share one tap handler. On a tap, the handler sends
 * an analytics event and then an appetizer deeplink through the caller's dispatcher, in that
 * order.
 */
package com.velvomex.features.checking.home.model.stockback

import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.features.checking.home.store.CardManagementAction
import com.velvomex.features.checking.home.ui.cell.CellSection
import com.velvomex.features.checking.home.ui.cell.factory.StockBackCellFactory
import com.velvomex.features.checking.integration.model.StockBackNoSpendStateTileContent
import com.velvomex.features.checking.shared.appetizer.AppetizerDeeplinkFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.HomeEventFactory

class StockBackNoSpendStateCellFactory(
    private val stockBackCellFactory: StockBackCellFactory,
    private val homeEventFactory: HomeEventFactory,
    private val appetizerDeeplinkFactory: AppetizerDeeplinkFactory
) {

    /**
     * Wraps the single no-spend cell in a CellSection whose id comes from the content's id, and
     * returns it as a one-element list.
     */
    fun buildCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: StockBackNoSpendStateTileContent.StockBackNoSpendState
    ): List<RecyclerCell> {
        val cells = stockBackCellFactory.makeNoSpendStateCell(content.stockBackNoSpendState) {
            dispatchActions(dispatcher)
        }

        return CellSection(cells = listOf(cells)).apply {
            id = content.id.id
        }.let { listOf(it) }
    }

    /**
     * Takes the broader content type, so it only needs its id. The failure cell's tap runs the
     * same actions as the normal cell.
     */
    fun buildFailureCells(
        dispatcher: (CardManagementAction) -> Unit,
        content: StockBackNoSpendStateTileContent
    ): List<RecyclerCell> {
        val cells = stockBackCellFactory.makeFailureCell {
            dispatchActions(dispatcher)
        }

        return CellSection(cells = listOf(cells)).apply {
            id = content.id.id
        }.let { listOf(it) }
    }

    /**
     * Calls the dispatcher twice, synchronously and in order: the analytics action first, then the
     * deeplink action.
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
    }
}
