/*
 * Time spans for quotes, each mapped to a lowercase JSON string; under the fallback adapter, any
 * unrecognised string decodes to UNKNOWN instead of failing.
 */
package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(
    name = "UNKNOWN",
)
enum class QuoteGranularity {
    @Json(name = "one_day")
    ONE_DAY,

    @Json(name = "one_week")
    ONE_WEEK,

    @Json(name = "one_month")
    ONE_MONTH,

    @Json(name = "one_year")
    ONE_YEAR,

    @Json(name = "five_years")
    FIVE_YEARS,

    @Json(name = "ten_years")
    TEN_YEARS,

    @Json(name = "inception")
    INCEPTION,
    UNKNOWN,
}
