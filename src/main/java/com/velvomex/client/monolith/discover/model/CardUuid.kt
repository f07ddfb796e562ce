package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; CardUuidJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CardUuid(
    val value: UUID,
)
