package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * A single historical quote
 */
@JsonClass(generateAdapter = true)
data class HistoricalQuote(
    @Json(name = "Date") val date: LocalDate,
    @Json(name = "Last") val last: Float,
)
