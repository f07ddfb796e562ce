/*
 * Completion status read from "failed" or "completed"; any other string becomes UNKNOWN instead of
 * failing.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class AtomicStatus {
  @Json(name = "failed") FAILED,

  @Json(name = "completed") COMPLETED,

  UNKNOWN
}
