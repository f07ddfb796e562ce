package com.velvomex.client.coach.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; AdviceCenterTileIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AdviceCenterTileId(
    val uuid: UUID,
)
