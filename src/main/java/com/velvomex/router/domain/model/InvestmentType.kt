/*
 * Lists investment kinds, and any unrecognized JSON value decodes to UNKNOWN via FallbackEnum.
 */
package com.velvomex.router.domain.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class InvestmentType {
    ETF,
    STOCK,
    UNKNOWN
}
