/*
 * Wraps a BalanceChart under the required JSON key balance_chart.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceChartResponse(
    @Json(name = "balance_chart") val balanceChart: BalanceChart
)
