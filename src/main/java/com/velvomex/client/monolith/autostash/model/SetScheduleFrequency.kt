/*
 * Schedule frequencies; BI_WEEKLY uses the hyphenated JSON name BI-WEEKLY.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json

enum class SetScheduleFrequency {
    MONTHLY,

    @Json(name = "BI-WEEKLY")
    BI_WEEKLY,

    WEEKLY
}
