/*
 * Builds the home-screen stock-back tracker tile as RecyclerView cells, each wrapped in a single
 * TileContainerCell whose itemId comes from the content's id. createCells renders the tracker
 * model from the full StockBackTracker content. createFallbackCells renders a generic promoted
 * tile from any content subtype. Both clicks go through dispatchTileActions, which also sends a
 * Sprig survey event.
 */
package com.velvomex.features.checking.home.model.stockback

import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.analytics.CheckingSprigEventFactory
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.home.ui.cell.factory.StockBackCellFactory
import com.velvomex.features.checking.integration.model.StockBackTrackerTileContent
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import javax.inject.Inject

class StockBackTrackerTileFactory @Inject constructor(
    private val homeEventFactory: BankHomeEventFactory,
    private val appetizerDeeplinkFactory: AppetizerUriBuilder,
    private val stockBackCellFactory: StockBackCellFactory,
    private val checkingSprigEventFactory: CheckingSprigEventFactory,
) {

    fun createCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: StockBackTrackerTileContent.StockBackTracker,
    ): List<Cell<*>> {
        // The whole content object, not a single field, is passed to the cell factory to build the
        // tracker model.
        val stockBackTrackerModel = stockBackCellFactory.makeTrackerModel(
            stockBackTracker = content,
            stockBackClickListener = { dispatchTileActions(dispatcher) },
        )

        val introStockBackConfigTileContainerList = listOf(stockBackTrackerModel)

        return listOf(
            TileContainerCell(cellModels = introStockBackConfigTileContainerList).apply {
                itemId = content.id.id
            },
        )
    }

    /**
     * Reads only the content's id, so every content subtype gets the same promoted tile.
     */
    fun createFallbackCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: StockBackTrackerTileContent,
    ): List<Cell<*>> {
        val promotedDebitStockBackModel = stockBackCellFactory.buildPromotedTile(
            onClick = { dispatchTileActions(dispatcher) },
        )

        return listOf(
            TileContainerCell(cellModels = listOf(promotedDebitStockBackModel)).apply {
                itemId = content.id.id
            },
        )
    }

    /**
     * The same tracker actions run on both tiles' clicks: Mixpanel analytics, then the appetizer
     * screen at the base URI, then a Sprig event, all through one dispatcher.
     */
    fun dispatchTileActions(
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        dispatcher.invoke(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.stockBackEvent()))
        dispatcher.invoke(HomeStoreAction.ShowAppetizerAction(appetizerUri = appetizerDeeplinkFactory.buildBaseUri()))
        // The Sprig debit stock-back event is the one step the no-spend tile's click does not
        // send.
        dispatcher.invoke(HomeStoreAction.SprigAnalyticsAction(event = checkingSprigEventFactory.debitStockBackEvent()))
    }
}
