/*
 * Wraps converted reward content into a StockBackReward. All field conversion happens in
 * StockBackRewardContentMapper, so changes to the reward's fields belong there.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackReward
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackReward as ClientStockBackReward

class StockBackRewardMapper @Inject constructor(
    private val stockBackRewardContentMapper: StockBackRewardContentMapper
) {
    fun toStockBackReward(
        clientModel: ClientStockBackReward
    ): StockBackReward = StockBackReward(
        content = stockBackRewardContentMapper.toStockBackRewardContent(clientModel.content)
    )
}
