/*
 * Holds two money amounts from JSON: total rewards earned and the next milestone.
 */
package com.velvomex.widgets.bank.stockBack.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class StockBackGoal(
    val totalRewardsEarned: Money,
    val nextMilestone: Money
)
