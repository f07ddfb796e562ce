package com.velvomex.features.invest.card.ui.factory

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.coremodels.model.Money
import com.velvomex.utils.MoneyUtils

/**
 * Supplies a chart ValueFormatter whose point label is the entry's y value formatted as Money.
 * Only entries that carry both data and an icon get that label; any other entry gets an empty
 * string. Each call returns a new formatter object.
 */
class ChartValueFormatterFactory(
    private val moneyUtils: MoneyUtils,
) {
    fun createValueFormatter(): ValueFormatter = object : ValueFormatter() {
        override fun getPointLabel(entry: Entry): String {
            return if (entry.data != null && entry.icon != null) {
                moneyUtils.formatMoney(Money(entry.y))
            } else {
                ""
            }
        }
    }
}
