package com.velvomex.features.invest.discover.domain.model

/**
 * The all-investments filter response: AllInvestmentFilterResponseMapper builds it, DiscoverService reads its sort and filter.
 */
data class AllInvestmentFilterResponse2(val sortAndFilter: SortAndFilter2)
