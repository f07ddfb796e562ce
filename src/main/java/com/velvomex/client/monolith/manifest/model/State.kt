package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StateJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class State(
    val name: String,
    val abbreviation: String,
)
