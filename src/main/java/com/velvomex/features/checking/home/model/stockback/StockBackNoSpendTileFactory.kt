/*
 * Builds the home-screen stock-back tile for the no-spend state as RecyclerView cells, each
 * wrapped in a single TileContainerCell whose itemId comes from the content's id. createCells
 * renders the no-spend model from the content. createFallbackCells renders a generic promoted tile
 * for any content subtype. Both clicks go through dispatchTileActions.
 */
package com.velvomex.features.checking.home.model.stockback

import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.home.store.HomeStoreAction
import com.velvomex.features.checking.home.ui.cell.TileContainerCell
import com.velvomex.features.checking.home.ui.cell.factory.StockBackCellFactory
import com.velvomex.features.checking.integration.model.StockBackNoSpendStateTileContent
import com.velvomex.features.checking.shared.appetizer.AppetizerUriBuilder
import com.velvomex.mobile.shared.analytics.mixpanel.checking.BankHomeEventFactory
import javax.inject.Inject

class StockBackNoSpendTileFactory @Inject constructor(
    private val stockBackCellFactory: StockBackCellFactory,
    private val homeEventFactory: BankHomeEventFactory,
    private val appetizerDeeplinkFactory: AppetizerUriBuilder,
) {

    /**
     * Needs the StockBackNoSpendState subtype because it reads stockBackNoSpendState from it.
     */
    fun createCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: StockBackNoSpendStateTileContent.StockBackNoSpendState,
    ): List<Cell<*>> {
        val stockBackModel = stockBackCellFactory.makeNoSpendModel(
            noSpendState = content.stockBackNoSpendState,
            stockBackClickListener = { dispatchTileActions(dispatcher) },
        )

        val introNoSpendTileContainerList = listOf(stockBackModel)

        return listOf(
            TileContainerCell(cellModels = introNoSpendTileContainerList).apply {
                itemId = content.id.id
            },
        )
    }

    /**
     * Used for any StockBackNoSpendStateTileContent; it reads only the id, so it renders the same
     * promoted tile whatever state the content carries.
     */
    fun createFallbackCells(
        dispatcher: (HomeStoreAction) -> Unit,
        content: StockBackNoSpendStateTileContent,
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
     * Dispatches the stock-back analytics event first, then opens the appetizer screen at the URI
     * from buildBaseUri.
     */
    fun dispatchTileActions(
        dispatcher: (HomeStoreAction) -> Unit,
    ) {
        dispatcher.invoke(HomeStoreAction.MixpanelAnalyticAction(homeEventFactory.stockBackEvent()))
        dispatcher.invoke(HomeStoreAction.ShowAppetizerAction(appetizerUri = appetizerDeeplinkFactory.buildBaseUri()))
    }
}
