/*
 * Schedule frequencies read by Moshi; only BI_WEEKLY maps to a different JSON name.
 */
package com.velvomex.router.domain.model

import com.squareup.moshi.Json

enum class SetScheduleFrequency {
    MONTHLY,
    @Json(name = "BI-WEEKLY")
    BI_WEEKLY,
    WEEKLY
}
