/*
 * Turns a client tile into a domain TransactionDetailsTile by checking its runtime type. The
 * client unknown tile becomes the DefaultTile object, and stock-back rewards and two-image tiles
 * go to their own mappers.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.StockBackReward
import com.velvomex.client.checking.model.TwoImageTile
import com.velvomex.features.checking.integration.model.DefaultTile
import com.velvomex.features.checking.integration.model.TransactionDetailsTile
import com.velvomex.client.checking.model.CheckingUnknown as ClientDefaultTile
import com.velvomex.client.checking.model.CheckingModel as ClientTransactionDetailsTile

class TransactionDetailsTileMapper(
    private val stockBackRewardMapper: StockBackRewardMapper,
    private val twoImageTileMapper: TwoImageTileMapper
) {
    /**
     * Any other client type throws IllegalArgumentException naming its class. A new tile type
     * therefore needs a branch here, or the whole details view fails to map.
     */
    fun toDomain(clientModel: ClientTransactionDetailsTile): TransactionDetailsTile = when (clientModel) {
        is ClientDefaultTile -> DefaultTile
        is StockBackReward -> stockBackRewardMapper.toStockBackReward(clientModel)
        is TwoImageTile -> twoImageTileMapper.toDomain(clientModel)
        else -> throw IllegalArgumentException("Could not find mapper for ${clientModel::class.java}")
    }
}
