/*
 * Investment kinds; through FallbackEnum, any unrecognized JSON name decodes to
 * INVESTMENT_TYPE_UNSPECIFIED instead of failing.
 */
package com.velvomex.client.assets.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "INVESTMENT_TYPE_UNSPECIFIED")
enum class InvestmentType {
    INVESTMENT_TYPE_ETF,
    INVESTMENT_TYPE_STOCK,
    INVESTMENT_TYPE_UNSPECIFIED,
}
