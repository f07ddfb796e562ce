package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

/** Wire model; FeeJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Fee(
    val purchaseAmount: Money,
    val feeAmount: Money,
    val details: String,
)
