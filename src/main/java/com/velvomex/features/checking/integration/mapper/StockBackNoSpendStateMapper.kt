/*
 * Builds the stock-back no-spend state from the client model. Text fields go through
 * TextContentMapper.mapTextContent, optional insights through StockBackInsightsMapper, and the two
 * reward URLs are copied unchanged.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.home.StockBackNoSpendState
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackNoSpendState as ClientStockBackNoSpendState

class StockBackNoSpendStateMapper @Inject constructor(
    private val textContentMapper: TextContentMapper,
    private val stockBackInsightsMapper: StockBackInsightsMapper
) {
    fun toStockBackNoSpendState(
        clientModel: ClientStockBackNoSpendState
    ): StockBackNoSpendState =
        StockBackNoSpendState(
            title = textContentMapper.mapTextContent(clientModel.title),
            header = clientModel.header?.let { textContentMapper.mapTextContent(it) },
            body = textContentMapper.mapTextContent(clientModel.body),
            firstGeneralRewardUrl = clientModel.firstGeneralRewardUrl,
            secondGeneralRewardUrl = clientModel.secondGeneralRewardUrl,
            insights = clientModel.insights?.let { stockBackInsightsMapper.toDomain(it) },
        )
}
