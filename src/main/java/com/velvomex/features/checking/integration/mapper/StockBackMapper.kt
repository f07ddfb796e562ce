package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBack
import com.velvomex.client.checking.model.StockBack as ClientStockBack

class StockBackMapper(
    private val stockBackIdMapper: StockBackIdMapper,
) {
    /**
     * Only id is converted; tickerSymbol, name and iconUrl are copied as they are.
     */
    fun toDomain(clientModel: ClientStockBack) = StockBack(
        tickerSymbol = clientModel.tickerSymbol,
        name = clientModel.name,
        iconUrl = clientModel.iconUrl,
        id = stockBackIdMapper.toDomain(clientModel.id),
    )
}
