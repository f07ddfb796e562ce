package com.velvomex.features.invest.portfolio.ui.model

import com.velvomex.features.invest.portfolio.PortfolioStringIds

/**
 * Each filter option carries the string resource used as its label.
 */
internal enum class PortfolioInvestmentsFilterType(val resourceId: Int) {
    STOCK(PortfolioStringIds.filterStock),
    ETF(PortfolioStringIds.filterEtf),
}
