/*
 * Models one year's contribution figures: the year, pending and completed values read from the
 * raw_ keys as floats, and an integer limit, all required.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Year

@JsonClass(generateAdapter = true)
data class Contribution(
    @Json(name = "year") val year: Year,
    @Json(name = "raw_pending_value") val pendingValue: Float,
    @Json(name = "raw_completed_value") val completedValue: Float,
    @Json(name = "contribution_limit") val contributionLimit: Int
)
