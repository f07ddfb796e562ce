package com.velvomex.features.invest.discover.domain.model

/**
 * Names three groups of filters: investment type, risk level and categories.
 */
enum class InvestmentFilterType {
    INVESTMENT_TYPE,
    RISK_LEVEL,
    CATEGORIES
}
