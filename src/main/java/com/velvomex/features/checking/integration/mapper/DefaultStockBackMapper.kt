/*
 * Copies a client-layer default stock-back entry's ticker, description, name and iconUrl unchanged
 * into the domain DefaultStockBack. The client type is written with its full name because both
 * types share a simple name.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.DefaultStockBack

class DefaultStockBackMapper {

    fun mapDefaultStockBack(clientModel: com.velvomex.client.checking.model.DefaultStockBack): DefaultStockBack {
        return DefaultStockBack(
            ticker = clientModel.ticker,
            description = clientModel.description,
            name = clientModel.name,
            iconUrl = clientModel.iconUrl
        )
    }
}
