/*
 * Bundles company data, ETF data and bookmarks; unlike its parts, it does not implement
 * Parcelable.
 */
package com.velvomex.features.invest.discover.domain.model

data class BrowseHome2 (val company:BrowseInvestmentData2, val etf:BrowseInvestmentData2, val bookmark:BrowseBookmarkData2) {
    override fun toString(): String =
        "BrowseHome(company=$company, etf=$etf, bookmark=$bookmark)"
}
