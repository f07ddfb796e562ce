/*
 * Three security kinds: ETF, STOCK, and UNKNOWN for anything that is neither.
 */
package com.velvomex.features.invest.tips.domain.model

enum class InvestmentType {
    ETF,
    STOCK,
    UNKNOWN
}
