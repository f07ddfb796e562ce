/*
 * Groups a filter type with the keys chosen under it.
 */
package com.velvomex.features.invest.discover.domain.model

data class Filter2(
    val investmentFilterType: InvestmentFilterType,
    val filterKeys: List<InvestmentFilterKey>
) {
    override fun toString(): String =
        "Filter(investmentFilterType=$investmentFilterType, filterKeys=$filterKeys)"
}
