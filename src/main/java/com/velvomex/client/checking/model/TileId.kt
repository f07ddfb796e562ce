package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; TileIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TileId(
    val uuid: UUID,
) {
    val value: UUID get() = uuid
}
