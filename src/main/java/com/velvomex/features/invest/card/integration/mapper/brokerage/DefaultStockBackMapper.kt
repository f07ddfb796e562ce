/*
 * Maps the client default stock-back to its domain form, carrying the client ticker over as the
 * selected ticker.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.stockback.DefaultStockBack as ClientDefaultStockBack
import com.velvomex.features.invest.card.domain.model.DefaultStockBack

class DefaultStockBackMapper {
    fun toDomainStockBack(clientModel: ClientDefaultStockBack) = DefaultStockBack(selectedTicker = clientModel.ticker)
}
