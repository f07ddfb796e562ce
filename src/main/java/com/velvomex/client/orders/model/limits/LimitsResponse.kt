package com.velvomex.client.orders.model.limits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LimitsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LimitsResponse(
    val limit: Limit,
)
