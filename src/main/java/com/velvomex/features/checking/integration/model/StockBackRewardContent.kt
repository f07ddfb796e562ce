/*
 * One stock-back reward: the stock, its MoneyLegacy amount and its status.
 */
package com.velvomex.features.checking.integration.model

import com.velvomex.utils.MoneyLegacy

data class StockBackRewardContent(
    val stockId: Int,
    val stockName: String,
    val amount: MoneyLegacy,
    val status: StockBackRewardStatus
)
