package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PlanIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PlanId(
    val id: String,
)
