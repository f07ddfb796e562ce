/*
 * Lists the ways investments can be sorted; each constant carries a PortfolioStrings resource id,
 * and declaration order sets ordinal values.
 */
package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.features.invest.portfolio.PortfolioStrings

internal enum class PortfolioInvestmentsSortType(val resourceId: Int) {
    AMOUNT_INVESTED(PortfolioStrings.sortAmountInvested),
    RETURN_PERCENT(PortfolioStrings.sortReturnPercent),
    PERCENT_OF_PORTFOLIO(PortfolioStrings.sortPercentOfPortfolio),
}
