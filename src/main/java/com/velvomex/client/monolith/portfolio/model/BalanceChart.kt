/*
 * Models a balance chart as the JSON sends it: a starting month plus two integer lists, with every
 * field required.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceChart(
    @Json(name = "starting_month") val startingMonth: Int,
    @Json(name = "balance_values") val balanceValues: List<Int>,
    @Json(name = "total_transactions") val totalTransactions: List<Int>
)
