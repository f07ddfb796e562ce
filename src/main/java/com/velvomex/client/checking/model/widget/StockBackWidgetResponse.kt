package com.velvomex.client.checking.model.widget

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.checking.model.StockbackGoal

/** Wire model; StockBackWidgetResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StockBackWidgetResponse(
    val stockBackWidget: StockbackGoal,
)
