/*
 * JSON "on" and "off" map to ON and OFF, and any other string falls back to UNKNOWN.
 */
package com.velvomex.api.alnozo.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class BookmarkToggle {
    @Json(name = "on")
    ON,
    @Json(name = "off")
    OFF,
    UNKNOWN
}
