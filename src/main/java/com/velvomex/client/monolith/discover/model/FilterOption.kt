/*
 * One selectable filter choice: its key, its display text and whether it is selected.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterOption(
    @Json(name = "key") val filterKey: InvestmentFilterKey,
    val display: String,
    val selected: Boolean
)
