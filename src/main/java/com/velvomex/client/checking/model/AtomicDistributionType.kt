/*
 * Distribution kind read from lowercase JSON strings; through the fallback annotation, any other
 * string maps to UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AtomicDistributionType {
  @Json(name = "total") TOTAL,

  @Json(name = "fixed") FIXED,

  @Json(name = "percent") PERCENT,

  UNKNOWN
}
