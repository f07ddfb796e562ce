/*
 * Request body for the filter endpoint: the page number, the page size (sent as page_size), a sort
 * type and a list of filters.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class AllInvestmentFilterRequest(
    public val page: Int,
    @Json(name = "page_size")
    public val pageSize: Int,
    public val sort: SortType,
    public val filter: List<Filter>
)
