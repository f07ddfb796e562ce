/*
 * Source actions. With FallbackEnum's adapter factory installed, unrecognised JSON names decode to
 * UNKNOWN.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class SourceAction {
  @Json(name = "tooltip")
  TOOLTIP,
  @Json(name = "transferLimits")
  TRANSFER_LIMITS,
  UNKNOWN,
}
