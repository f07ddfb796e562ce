package com.velvomex.client.monolith.userfeed.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TileIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TileId(
    val id: String,
)
