package com.velvomex.client.monolith.trendingsearch.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a response containing a list of trending search terms.
 */
@JsonClass(generateAdapter = true)
public data class TrendingSearchResponse(
    @Json(name = "trending_searches") var terms: List<SearchTerm>,
)
