/*
 * Maps lowercase JSON strings to summary states and names OFF as the fallback for unrecognized
 * strings.
 */
package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "OFF")
enum class AutostashSummaryState {
    @Json(name = "on")
    ON,
    @Json(name = "paused")
    PAUSED,
    @Json(name = "off")
    OFF
}
