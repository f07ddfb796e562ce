/*
 * One filter: its type, label, whether several options may be picked together, its selected flag,
 * and its available options.
 */
package com.velvomex.features.invest.discover.domain.model

data class InvestmentFilter2(
    val filterType: InvestmentFilterType,
    val display: String,
    val multiSelect: Boolean,
    val selected: Boolean,
    val filterOptions: List<FilterOption2>
) {

    override fun toString(): String =
        "InvestmentFilter(filterType=$filterType, display=$display, multiSelect=$multiSelect, " +
            "selected=$selected, filterOptions=$filterOptions)"
}
