/*
 * Describes one filter choice, with its display text and whether it is selected.
 */
package com.velvomex.features.invest.discover.domain.model

data class FilterOption2(
    val filterKey: InvestmentFilterKey,
    val display: String,
    val selected: Boolean
) {
    override fun toString(): String = "FilterOption(filterKey=$filterKey, display=$display, selected=$selected)"
}
