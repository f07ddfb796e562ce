/*
 * Lists the known plan tiers, with UNKNOWN as the catch-all.
 */
package com.velvomex.features.settings.models

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * When Moshi uses the FallbackEnum adapter factory, a JSON name that matches no constant decodes
 * to UNKNOWN instead of failing.
 */
@FallbackEnum(name = "UNKNOWN")
enum class TierTypes {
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
    UNKNOWN;
    companion object {
        fun withContentTypes() = listOf(GROWTH_WITH_CONTENT, PREMIUM_WITH_CONTENT)
    }
}
