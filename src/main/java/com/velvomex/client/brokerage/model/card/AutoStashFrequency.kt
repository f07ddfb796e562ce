package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.Json

/**
 * Wire values are camelCase, and any other string fails to parse.
 */
enum class AutoStashFrequency {
    @Json(name = "monthly") MONTHLY,
    @Json(name = "biWeekly") BI_WEEKLY,
    @Json(name = "weekly") WEEKLY;
}
