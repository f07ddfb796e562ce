/*
 * Instrument types mapped to JSON strings, with FallbackEnum turning unrecognized strings into
 * UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class PaymentInstrumentType {
  @Json(name = "virtual")
  VIRTUAL,
  @Json(name = "emv")
  EMV,
  @Json(name = "magStripe")
  MAG_STRIPE,
  UNKNOWN
}
