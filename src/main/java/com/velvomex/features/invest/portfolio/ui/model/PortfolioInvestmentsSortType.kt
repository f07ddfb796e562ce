package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.features.invest.portfolio.PortfolioStringIds

/**
 * Each sort option carries the string resource used as its label.
 */
internal enum class PortfolioInvestmentsSortType(val resourceId: Int) {
    AMOUNT_INVESTED(PortfolioStringIds.sortAmountInvested),
    RETURN_PERCENT(PortfolioStringIds.sortReturnPercent),
    PERCENT_OF_PORTFOLIO(PortfolioStringIds.sortPercentOfPortfolio),
}
