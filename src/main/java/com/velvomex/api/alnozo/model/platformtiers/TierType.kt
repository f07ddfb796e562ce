/*
 * Lists the tier kinds a JSON enum string can name. When the fallback annotation's factory is
 * registered with Moshi, an unrecognized string reads as UNKNOWN instead of failing.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
public enum class TierType {
  INVEST_ONLY,
  INVEST_ONLY_WITH_CONTENT,
  INVEST_ONLY_FREE,
  BASIC_THREE,
  GROWTH_WITH_CONTENT,
  PREMIUM_NINE,
  PREMIUM_WITH_CONTENT,
  BASIC_ONE,
  PLAN_ONE,
  RETIRE_ONLY,
  PLAN_TWO,
  CUSTOM_INVEST_PLUS_CUSTODIAL,
  PLAN_THREE,
  PLAN_THREE_LEGACY,
  PREMIUM_SIX,
  PREMIUM_SEVEN,
  PREMIUM_EIGHT,
  UNKNOWN,
}
