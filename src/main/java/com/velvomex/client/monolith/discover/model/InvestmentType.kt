/*
 * Maps investment kinds by constant name, with @FallbackEnum naming UNKNOWN for any other string.
 */
package com.velvomex.client.monolith.discover.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class InvestmentType {
    ETF,
    STOCK,
    UNKNOWN
}
