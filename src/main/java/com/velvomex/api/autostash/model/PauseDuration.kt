/*
 * When Moshi has the FallbackEnum factory, an unrecognised JSON string decodes as INDEFINITE.
 */
package com.velvomex.api.autostash.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "INDEFINITE")
enum class PauseDuration {
    @Json(name = "oneWeek")
    ONE_WEEK,

    @Json(name = "twoWeeks")
    TWO_WEEKS,

    @Json(name = "oneMonth")
    ONE_MONTH,

    @Json(name = "indefinite")
    INDEFINITE,
}
