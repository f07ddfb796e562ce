/*
 * Lists the portfolio kinds and maps each one to its analytics counterpart for event reporting.
 */
package com.velvomex.features.invest.portfolio.util

import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.AnalyticsPortfolioType

enum class PortfolioType {
    PERSONAL_BROKERAGE,
    ROBO_PERSONAL_BROKERAGE,
    RETIREMENT,
    CUSTODIAL;

    /**
     * Because the when is exhaustive, adding a constant forces a matching analytics mapping before
     * the code compiles.
     */
    fun toAnalyticsPortfolioType() =
        when (this) {
            PERSONAL_BROKERAGE -> AnalyticsPortfolioType.PERSONAL_BROKERAGE
            ROBO_PERSONAL_BROKERAGE -> AnalyticsPortfolioType.ROBO_PERSONAL_BROKERAGE
            RETIREMENT -> AnalyticsPortfolioType.RETIREMENT
            CUSTODIAL -> AnalyticsPortfolioType.CUSTODIAN
        }
}
