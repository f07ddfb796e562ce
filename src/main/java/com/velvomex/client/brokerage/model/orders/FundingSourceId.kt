package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FundingSourceIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FundingSourceId(
    val value: String,
)
