/*
 * A numeric value paired with its display text and a glossaryKey.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortfolioItem(
    val rawValue: Float,
    val formattedValue: String,
    val glossaryKey: String
)
