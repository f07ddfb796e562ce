/*
 * Schedule cadence mapped from lowercase JSON strings; other strings fail to decode.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.Json

public enum class HistoricalSetScheduleFrequency {
    @Json(name = "monthly")
    MONTHLY,
    @Json(name = "biweekly")
    BI_WEEKLY,
    @Json(name = "weekly")
    WEEKLY;
}
