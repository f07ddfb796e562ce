/*
 * Lists the tier names as enum constants; Moshi's FallbackEnum annotation maps any unrecognised
 * JSON name to UNKNOWN instead of failing.
 */
package com.velvomex.features.onboarding.shared.utils

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
internal enum class TierTypes {
    INVEST_ONLY_FREE,
    BASIC_THREE,
    GROWTH_WITH_CONTENT,
    PREMIUM_NINE,
    PREMIUM_WITH_CONTENT,
    RETIRE_ONLY,
    PLAN_TWO,
    CUSTOM_INVEST_PLUS_CUSTODIAL,
    PLAN_THREE,
    PLAN_THREE_LEGACY,
    PREMIUM_SIX,
    PREMIUM_SEVEN,
    PREMIUM_EIGHT,
    UNKNOWN
}
