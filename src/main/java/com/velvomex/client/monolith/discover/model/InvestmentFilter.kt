/*
 * Holds one filter group from a SortAndFilter response, with the JSON keys key, multiselect and
 * options mapped to renamed Kotlin properties.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentFilter(
    @Json(name = "key")
    val filterType: InvestmentFilterType,
    val display: String,
    @Json(name = "multiselect")
    val multiSelect: Boolean,
    val selected: Boolean,
    @Json(name = "options")
    val filterOptions: List<FilterOption>
)
