/*
 * Holds one response page: sort choices, filter groups, results, a total, and page_index and
 * page_size read from JSON.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortAndFilter(
    val sort: List<InvestmentSort>,
    val filters: List<InvestmentFilter>,
    val results : List<FilterResults>,
    val total: Int,
    @Json(name = "page_index")
    val pageIndex : Int,
    @Json(name = "page_size")
    val pageSize: Int
)
