package com.velvomex.client.brokerage.model.diversificationanalysis

import com.serjltt.moshi.adapters.FallbackEnum

/**
 * Asset class of a portfolio score; unknown values fall back to OTHER.
 */
@FallbackEnum(name = "OTHER")
enum class PortfolioScoreAssetClassType {
    UNITED_STATES_EQUITIES,
    INTERNATIONAL_DEVELOPED_EQUITIES,
    INTERNATIONAL_EMERGING_EQUITIES,
    FIXED_INCOME,
    ALTERNATIVE_INVESTMENTS,
    /**
     * Keep this constant: FallbackEnum names it as the value for unlisted strings.
     */
    OTHER,
}
