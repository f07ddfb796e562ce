/*
 * Labels only points whose x truncates to 20, the end of the chart's lines, with the money value
 * formatted according to MoneyFormat; every other point gets an empty label.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.factory

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.internal.models.Money2

/**
 * This class is responsible for implementing the formatter required to show value labels
 * above data points.
 */
class MoneyValueFormatter(
    private val moneyFormat: MoneyFormat,
    private val factory: ChartFormatterFactory
) : ValueFormatter() {

    override fun getPointLabel(entry: Entry): String = when (entry.x.toInt()) {
        // moneyUtils is a lateinit property of the factory that is read when labels are drawn, so
        // it must be assigned before the chart renders. Full and Thousands choose full or
        // abbreviated formatting with the same fraction digit limit.
        20 -> when (moneyFormat) {
            is MoneyFormat.Full -> factory.moneyUtils.formatMoneyValue(
                Money2(entry.y),
                moneyFormat.maximumFractionDigits
            )

            is MoneyFormat.Thousands -> factory.moneyUtils.formatAbbreviatedMoneyValue(
                Money2(entry.y),
                moneyFormat.maximumFractionDigits
            )
        }

        else -> ""
    }
}
