/*
 * Holds one portfolio figure as raw and display strings plus a glossary key, each required.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioItem(
    @Json(name = "raw_value") val rawValue: String,
    @Json(name = "formatted_value") val formattedValue: String,
    @Json(name = "glossary_key") val glossaryKey: String
)
