/*
 * Translates the client stock-back reward status enum to the feature enum. PENDING, COMPLETE and
 * UNKNOWN each map to the constant of the same name.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.StockBackRewardStatus
import javax.inject.Inject
import com.velvomex.client.checking.model.StockBackRewardStatus as ClientStockBackRewardStatus

class StockBackRewardStatusMapper @Inject constructor(
) {
    fun toStockBackRewardStatus(
        model: ClientStockBackRewardStatus
    ): StockBackRewardStatus =
        when (model) {
            ClientStockBackRewardStatus.PENDING -> StockBackRewardStatus.PENDING
            ClientStockBackRewardStatus.COMPLETE -> StockBackRewardStatus.COMPLETE
            ClientStockBackRewardStatus.UNKNOWN -> StockBackRewardStatus.UNKNOWN
        }
}
