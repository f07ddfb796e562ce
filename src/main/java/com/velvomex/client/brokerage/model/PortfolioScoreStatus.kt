package com.velvomex.client.brokerage.model

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Unmatched labels decode as UNKNOWN instead of failing the parse.
 */
@FallbackEnum(name = "UNKNOWN")
enum class PortfolioScoreStatus {
    LOW_DIVERSIFICATION,
    MID_DIVERSIFICATION,
    HIGH_DIVERSIFICATION,
    // This is a 'fallback' value returned for none matching labels.
    UNKNOWN
}
