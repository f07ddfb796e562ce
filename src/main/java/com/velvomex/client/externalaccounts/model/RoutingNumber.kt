package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; RoutingNumberJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class RoutingNumber(
    @Json(name = "value") val value_: String,
)
