/*
 * Instrument statuses mapped to JSON strings. FallbackEnum lets unlisted strings decode to
 * UNKNOWN, which has no JSON name of its own.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class PaymentInstrumentStatus {
  @Json(name = "activated")
  ACTIVATED,
  @Json(name = "deactivated")
  DEACTIVATED,
  @Json(name = "notActivated")
  NOT_ACTIVATED,
  @Json(name = "blocked")
  BLOCKED,
  @Json(name = "closed")
  CLOSED,
  UNKNOWN
}
