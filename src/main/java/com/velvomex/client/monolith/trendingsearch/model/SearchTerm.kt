package com.velvomex.client.monolith.trendingsearch.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a search term with the accompanying ticker and investment type.
 */
@JsonClass(generateAdapter = true)
public data class SearchTerm(
    val term: String,
    val ticker: String,
    @Json(name = "investment_type") val investmentType: InvestmentType,
)
