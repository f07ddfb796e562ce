/*
 * Investment kinds, with the annotation naming UNKNOWN as the fallback for unlisted values.
 */
package com.velvomex.api.alnozo.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
public enum class InvestmentType {
  ETF,
  STOCK,
  UNKNOWN,
}
