/*
 * Maps the two footnote key strings to constants, and names UNKNOWN as the fallback for any other
 * string.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class TransferFootnoteKey {
  @Json(name = "instant_withdrawal_transfer_speed")
  INSTANT_WITHDRAWAL_TRANSFER_SPEED,

  @Json(name = "instant_withdrawal_terms")
  INSTANT_WITHDRAWAL_TERMS,

  UNKNOWN,
}
