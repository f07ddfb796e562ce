/*
 * Copies a client stock's image URL and ticker into the feature logo model.
 */
package com.velvomex.features.stockparty.domain.integration

import com.velvomex.client.monolith.stockparty.model.Stock
import com.velvomex.features.stockparty.model.StockLogo

internal class StockMapper {
    fun toModel(apiModel: Stock): StockLogo =
        StockLogo(
            imageUrl = apiModel.imageUrl,
            ticker = apiModel.ticker,
        )
}
