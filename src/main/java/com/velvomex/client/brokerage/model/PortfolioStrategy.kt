package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/**
 * Every field is required and non-null, so an absent or null value fails parsing. The lists may be
 * empty.
 */
@JsonClass(generateAdapter = true)
data class PortfolioStrategy(
        /** The name of the current [Portfolio] strategy being used */
        val name: String,
        /** The risk level of the current [Portfolio] strategy being used */
        val riskLevel: RiskLevel,
        /** The securities included in the current [Portfolio] strategy being used */
        val securities: List<PortfolioStrategySecurity>,
        /** The asset classes included in the current [Portfolio] strategy being used */
        val assetClasses: List<PortfolioStrategyAssetClass>
)
