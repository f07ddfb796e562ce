/*
 * JSON "bold" maps to BOLD; other strings fall back to UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class ContentTextStyleType {
    @Json(name = "bold") BOLD,
    UNKNOWN
}
