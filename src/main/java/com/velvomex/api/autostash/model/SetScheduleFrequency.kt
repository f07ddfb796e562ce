/*
 * Schedule frequencies; BI_WEEKLY is read and written as "BI-WEEKLY".
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json

enum class SetScheduleFrequency {

    MONTHLY,

    @Json(name = "BI-WEEKLY")
    BI_WEEKLY,

    WEEKLY;
}
