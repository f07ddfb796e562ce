/*
 * Schedule frequencies; BI_WEEKLY maps to and from the JSON string "BI-WEEKLY".
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.Json

public enum class SetScheduleFrequency {
    MONTHLY,

    @Json(name = "BI-WEEKLY")
    BI_WEEKLY,

    WEEKLY
}
