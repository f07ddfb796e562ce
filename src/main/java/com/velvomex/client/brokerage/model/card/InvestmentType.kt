/*
 * Lists investment kinds; unrecognized JSON names decode as UNKNOWN through the fallback
 * annotation.
 */
package com.velvomex.client.brokerage.model.card

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class InvestmentType {
  ETF,
  STOCK,
  UNKNOWN
}
