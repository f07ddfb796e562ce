/*
 * Holds one filter type and its list of filter keys, read from the JSON fields key and values.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "key") val investmentFilterType: InvestmentFilterType,
    @Json(name = "values") val filterKeys: List<InvestmentFilterKey>
)
