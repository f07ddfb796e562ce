/*
 * JSON strings "on" and "paused" map to ON and PAUSED.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.Json

@Suppress( "EnumEntryName", "ktlint", )
enum class StrategyStatus {
    @Json(name = "on")
    ON,
    @Json(name = "paused")
    PAUSED,
}
