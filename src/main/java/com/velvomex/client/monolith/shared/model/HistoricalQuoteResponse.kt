package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The response for quotes that includes many historical entries
 */
@JsonClass(generateAdapter = true)
data class HistoricalQuoteResponse(
    @Json(name = "data") val quotes: List<HistoricalQuote>,
)
