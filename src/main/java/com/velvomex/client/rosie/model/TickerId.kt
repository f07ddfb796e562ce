package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlin.collections.emptySet

/** Wire model; TickerIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TickerId(
    val tickerUUID: UUID,
) {
    val value: UUID get() = tickerUUID
}
