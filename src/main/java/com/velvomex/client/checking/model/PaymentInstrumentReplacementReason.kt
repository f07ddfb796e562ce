/*
 * Replacement reasons mapped to JSON strings, with no fallback constant for unlisted values.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json

public enum class PaymentInstrumentReplacementReason {
  @Json(name = "lost")
  LOST,
  @Json(name = "stolen")
  STOLEN,
  @Json(name = "neverReceived")
  NEVER_RECEIVED,
  @Json(name = "damaged")
  DAMAGED
}
