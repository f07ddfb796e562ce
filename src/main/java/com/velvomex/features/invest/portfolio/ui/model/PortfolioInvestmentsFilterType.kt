/*
 * Lists the investment filter choices, each carrying a PortfolioStrings resource id.
 */
package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.features.invest.portfolio.PortfolioStrings

internal enum class PortfolioInvestmentsFilterType(val resourceId: Int) {
    STOCK(PortfolioStrings.filterStock),
    ETF(PortfolioStrings.filterEtf),
}
