package com.velvomex.client.monolith.trendingsearch.model

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Represents the various types of investment a search term can refer to.
 * `UNKNOWN` is used as the fallback for values that are not recognized.
 */
@FallbackEnum(name = "UNKNOWN")
public enum class InvestmentType {
    STOCK,
    ETF,
    UNKNOWN,
}
