/*
 * Holds one sort choice: its SortType key, short and long labels, and whether it is selected.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentSort(
    val key: SortType,
    @Json(name = "short_text")
    val shortText: String,
    @Json(name = "long_text")
    val longText: String,
    val selected: Boolean
)
