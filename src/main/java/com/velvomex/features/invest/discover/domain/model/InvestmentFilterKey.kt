/*
 * Enumerates the keys a filter can hold. The first two name investment kinds, the next three risk
 * levels, and the rest sectors and themes, ending with UNKNOWN.
 */
package com.velvomex.features.invest.discover.domain.model

enum class InvestmentFilterKey {
    STOCK,
    ETF,
    CONSERVATIVE,
    MODERATE,
    AGGRESSIVE,
    COMMUNICATION_SERVICES,
    CONSUMER_STAPLES,
    ENERGY,
    FINANCIALS,
    HEALTH_CARE,
    INDUSTRIALS,
    TECHNOLOGY_AND_INNOVATION,
    MATERIALS,
    REAL_ESTATE,
    CONSUMER_DISCRETIONARY,
    STRATEGIES_AND_EXPERTS,
    INFORMATION_TECHNOLOGY,
    MISSIONS_AND_CAUSES,
    GLOBAL_EXPOSURE,
    BONDS,
    COMMODITIES,
    FOUNDATIONS,
    GOODS_AND_SERVICES,
    THEMATIC,
    ALPHA_SEEKERS,
    UNKNOWN
}
