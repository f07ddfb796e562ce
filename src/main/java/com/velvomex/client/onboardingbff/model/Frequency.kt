/*
 * Frequency values that Moshi serializes under the camelCase names given in each @Json annotation.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.Json

enum class Frequency {
    @Json(name = "oneTime")
    ONE_TIME,
    @Json(name = "monthly")
    MONTHLY,
    @Json(name = "biWeekly")
    BI_WEEKLY,
    @Json(name = "weekly")
    WEEKLY
}
