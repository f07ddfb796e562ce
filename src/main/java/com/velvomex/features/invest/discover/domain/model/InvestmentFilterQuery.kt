package com.velvomex.features.invest.discover.domain.model

/**
 * One page of the all-investments filter request: DiscoverService builds it, AllInvestmentFilterRequestMapper sends it.
 */
data class InvestmentFilterQuery(
    val pageIndex: Int,
    val pageSize: Int,
    val sort: SortType,
    val filters: List<Filter2>,
)
