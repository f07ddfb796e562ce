package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PlatformTierTypeJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PlatformTierType(
    val type: String,
)
