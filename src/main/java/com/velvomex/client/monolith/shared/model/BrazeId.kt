package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; BrazeIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class BrazeId(
    val value: String,
)
