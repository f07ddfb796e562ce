/*
 * Describes one sort choice: its SortType key, a short and a long label, and whether it is
 * selected.
 */
package com.velvomex.features.invest.discover.domain.model

data class InvestmentSort2(val key:SortType, val shortText:String, val longText:String, val selected:Boolean) {
    override fun toString(): String =
        "InvestmentSort(key=$key, shortText=$shortText, longText=$longText, selected=$selected)"
}
