package com.velvomex.client.orders.model.path

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; PathIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PathId(
    val uuid: UUID,
)
