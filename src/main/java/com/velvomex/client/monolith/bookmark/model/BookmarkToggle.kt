/*
 * JSON "on" and "off" map to ON and OFF; UNKNOWN is named as the fallback for unrecognized values.
 */
package com.velvomex.client.monolith.bookmark.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class BookmarkToggle {
    @Json(name = "on") ON,
    @Json(name = "off") OFF,
    UNKNOWN
}
