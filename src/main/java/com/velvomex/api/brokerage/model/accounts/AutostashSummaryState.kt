package com.velvomex.api.brokerage.model.accounts

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Unknown values fall back to [OFF].
 */
@FallbackEnum(name = "OFF")
enum class AutostashSummaryState {
    ON,
    PAUSED,
    /**
     * This is the fallback target, so renaming OFF requires changing the FallbackEnum name.
     */
    OFF,
}
