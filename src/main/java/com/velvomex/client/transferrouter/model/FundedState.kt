package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Whether or not a fund is funded or not
 */
@FallbackEnum(name = "UNFUNDED")
public enum class FundedState {
  /**
   * The fund is funded
   */
  @Json(name = "funded")
  FUNDED,
  /**
   * The fund is unfunded
   */
  @Json(name = "unfunded")
  UNFUNDED,
}
