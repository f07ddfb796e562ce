/*
 * Holds two required Money2 amounts, and Moshi generates its JSON adapter from the annotation.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockbackGoal(
    val totalRewardsEarned: Money2,
    val nextMilestone: Money2,
)
