/*
 * Reason categories for a restriction; any unrecognized JSON name decodes to UNKNOWN.
 */
package com.velvomex.client.brokerage.model.restrictedreason

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
public enum class ReasonType {
  STATE,

  UNKNOWN,
}
