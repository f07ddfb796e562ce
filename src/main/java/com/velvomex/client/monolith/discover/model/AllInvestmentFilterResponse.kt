/*
 * Response wrapper whose data field holds the sort and filter payload.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class AllInvestmentFilterResponse(
    @Json(name = "data")
    public val sortAndFilter: SortAndFilter
)
