/*
 * Separates ETF and STOCK from UNKNOWN; collection tiles store this value in parcels by name.
 */
package com.velvomex.features.invest.discover.domain.model

enum class InvestmentType {
    ETF,
    STOCK,
    UNKNOWN
}
