/*
 * Time ranges for price data, each mapped by @Json to its wire name; for example, ONE_WEEK
 * serializes as 1W.
 */
package com.velvomex.client.brokerage.model.card.prices

import com.squareup.moshi.Json

public enum class RangeType {
    @Json(name = "1D")
    ONE_DAY,

    @Json(name = "1W")
    ONE_WEEK,

    @Json(name = "1M")
    ONE_MONTH,

    @Json(name = "1Y")
    ONE_YEAR,

    @Json(name = "5Y")
    FIVE_YEARS,

    @Json(name = "10Y")
    TEN_YEARS,

    @Json(name = "ALL")
    ALL_TIME
}
