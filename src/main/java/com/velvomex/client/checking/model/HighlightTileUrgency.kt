/*
 * Lists the urgency levels; unrecognized JSON strings fall back to NONE, the same result as none.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NONE")
enum class HighlightTileUrgency {
    @Json(name = "none") NONE,
    @Json(name = "low") LOW,
    @Json(name = "high") HIGH
}
