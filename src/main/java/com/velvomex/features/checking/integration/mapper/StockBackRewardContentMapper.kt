/*
 * Converts a client stock-back reward's content. stockId and stockName are copied, the amount
 * becomes MoneyLegacy through MoneyMapper, and the status goes through
 * StockBackRewardStatusMapper.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackRewardContent
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackRewardContent as ClientStockBackRewardContent

class StockBackRewardContentMapper @Inject constructor(
    private val moneyMapper: MoneyMapper,
    private val stockBackRewardStatusMapper: StockBackRewardStatusMapper
) {
    /**
     * StockBackRewardMapper calls this and wraps the result as the reward's content.
     */
    fun toStockBackRewardContent(
        clientModel: ClientStockBackRewardContent
    ): StockBackRewardContent =
        StockBackRewardContent(
            stockId = clientModel.stockId,
            stockName = clientModel.stockName,
            amount = moneyMapper.toMoney(clientModel.amount),
            status = stockBackRewardStatusMapper.toStockBackRewardStatus(clientModel.status)
        )
}
