/*
 * Converts client stock back insights to the domain form, copying the total possible rewards as is
 * and mapping each possible reward in order through StockBackMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.StockBackInsights
import com.velvomex.client.checking.model.StockBackInsights as ClientStockBackInsights

class StockBackInsightsMapper(
    private val stockBackMapper: StockBackMapper,
) {
    fun toDomain(clientModel: ClientStockBackInsights) = StockBackInsights(
        totalPossibleRewards = clientModel.totalPossibleRewards,
        possibleRewards = clientModel.possibleRewards.map { stockBackMapper.toDomain(it) },
    )
}
