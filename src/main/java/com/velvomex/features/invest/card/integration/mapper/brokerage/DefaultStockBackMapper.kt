package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.stockback.DefaultStockBack as ClientDefaultStockBack
import com.velvomex.client.brokerage.model.stockback.DefaultStockBack

class DefaultStockBackMapper {
    /**
     * Only the ticker is carried into the domain object.
     */
    fun toDomainStockBack(clientModel: ClientDefaultStockBack) = DefaultStockBack(ticker = clientModel.ticker)
}
