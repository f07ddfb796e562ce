/*
 * Lists the periods a return can cover, maps the named periods to JSON labels, and marks UNKNOWN
 * as the fallback for labels matching none.
 */
package com.velvomex.api.alnozo.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class ReturnTimePeriod {
    @Json(name = "Last 1 week") ONE_WEEK,
    @Json(name = "Last 1 month") ONE_MONTH,
    @Json(name = "Last 12 months") ONE_YEAR,
    @Json(name = "Last 5 years") FIVE_YEARS,
    @Json(name = "Last 10 years") TEN_YEARS,
    @Json(name = "Since inception") SINCE_INCEPTION,
    UNKNOWN
}
