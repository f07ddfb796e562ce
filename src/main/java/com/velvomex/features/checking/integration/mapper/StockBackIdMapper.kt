/*
 * Wraps the client stock back id's value in the domain StockBackId unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackId
import com.velvomex.client.checking.model.StockBackId as ClientStockBackId

class StockBackIdMapper {
    fun toDomain(clientModel: ClientStockBackId) = StockBackId(id = clientModel.id)
}
