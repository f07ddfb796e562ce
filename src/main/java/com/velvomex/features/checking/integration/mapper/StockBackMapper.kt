package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBack
import com.velvomex.client.checking.model.StockBack as ClientStockBack

internal class StockBackMapper(
    private val stockBackIdMapper: StockBackIdMapper,
) {
    /**
     * Only tickerSymbol is converted; name, iconUrl and id are copied as they are.
     */
    fun toDomain(clientModel: ClientStockBack) = StockBack(
        tickerSymbol = stockBackIdMapper.toDomain(clientModel.tickerSymbol),
        name = clientModel.name,
        iconUrl = clientModel.iconUrl,
        id = clientModel.id,
    )
}
