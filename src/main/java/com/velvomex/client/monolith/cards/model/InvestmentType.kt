package com.velvomex.client.monolith.cards.model

import com.serjltt.moshi.adapters.FallbackEnum

// Investment types not listed here are parsed as UNKNOWN instead of failing.
@FallbackEnum(name = "UNKNOWN")
enum class InvestmentType {
    ETF,
    STOCK,
    /**
     * UNKNOWN must remain a constant, because the FallbackEnum annotation names it as the
     * fallback.
     */
    UNKNOWN
}
