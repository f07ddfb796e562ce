/*
 * Wraps one reward's content so it can serve as a TransactionDetailsTile.
 */
package com.velvomex.features.checking.integration.model

data class StockBackReward(
    val content: StockBackRewardContent
) : TransactionDetailsTile
