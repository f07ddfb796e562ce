package com.velvomex.client.monolith.discover.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * FallbackEnum maps unrecognised wire names to UNKNOWN instead of failing, so UNKNOWN must remain
 * a constant.
 */
@FallbackEnum(name = "UNKNOWN")
enum class InvestmentFilterKey {
    STOCK,
    ETF,

    /**
     * Risk levels arrive as the strings "1", "2" and "3", not as numbers.
     */
    @Json(name = "1")
    CONSERVATIVE,

    @Json(name = "2")
    MODERATE,

    @Json(name = "3")
    AGGRESSIVE,

    /**
     * Wire names match exactly, including case, so each must equal the server's spelling.
     */
    @Json(name = "communication-services")
    COMMUNICATION_SERVICES,

    @Json(name = "consumer-staples")
    CONSUMER_STAPLES,

    @Json(name= "energy")
    ENERGY,

    @Json(name = "financials")
    FINANCIALS,

    @Json(name = "health-care")
    HEALTH_CARE,

    @Json(name = "industrials")
    INDUSTRIALS,

    @Json(name = "technology-and-Innovation")
    TECHNOLOGY_AND_INNOVATION,

    @Json(name = "materials")
    MATERIALS,

    @Json(name = "real-estate")
    REAL_ESTATE,

    @Json(name = "consumer-discretionary")
    CONSUMER_DISCRETIONARY,

    @Json(name = "strategies-and-experts")
    STRATEGIES_AND_EXPERTS,

    @Json(name = "information-technology")
    INFORMATION_TECHNOLOGY,

    @Json(name = "missions-and-causes")
    MISSIONS_AND_CAUSES,

    @Json(name = "global-exposure")
    GLOBAL_EXPOSURE,

    @Json(name = "bonds")
    BONDS,

    @Json(name = "commodities")
    COMMODITIES,

    @Json(name = "foundations")
    FOUNDATIONS,

    @Json(name = "goods-and-services")
    GOODS_AND_SERVICES,

    @Json(name = "thematic")
    THEMATIC,

    @Json(name = "alpha-seekers")
    ALPHA_SEEKERS,

    UNKNOWN
}
