/*
 * Lists the tile types, and any unrecognized JSON string decodes to UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class HighlightTileType {
    @Json(name = "banner") BANNER,
    UNKNOWN
}
