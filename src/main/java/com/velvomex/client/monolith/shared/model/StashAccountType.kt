package com.velvomex.client.monolith.shared.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Unlisted type strings fall back to UNKNOWN when the FallbackEnum factory is registered. Wire
 * names match the constant names exactly.
 */
@FallbackEnum(name = "UNKNOWN")
enum class StashAccountType {
  @Json(name = "ROTH_IRA")
  ROTH_IRA,
  @Json(name = "TRADITIONAL_IRA")
  TRADITIONAL_IRA,
  @Json(name = "PERSONAL_BROKERAGE")
  PERSONAL_BROKERAGE,
  @Json(name = "ROBO_PERSONAL_BROKERAGE")
  ROBO_PERSONAL_BROKERAGE,
  @Json(name = "CUSTODIAN")
  CUSTODIAN,
  /**
   * A wildcard type for use when we receive types that we don't support
   */
  UNKNOWN
}
