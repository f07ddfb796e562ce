/*
 * Sort option key plus its selected flag; toString omits the class name's trailing 2.
 */
package com.velvomex.features.invest.discover.domain.model

data class InvestmentSecuritySortOption2(
    val key: InvestmentSecuritySortOptionKey,
    val selected: Boolean
) {

    override fun toString(): String = "InvestmentSecuritySortOption(key=$key, selected=$selected)"
}
