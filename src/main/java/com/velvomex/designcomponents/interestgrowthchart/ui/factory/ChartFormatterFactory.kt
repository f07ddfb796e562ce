package com.velvomex.designcomponents.interestgrowthchart.ui.factory

import android.content.res.Resources
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.designcomponents.interestgrowthchart.ChartStringRes
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.utils.MoneyFormatter

/**
 * Responsible for creating formatters.
 */
class ChartFormatterFactory {
    /**
     * Both must be set before any formatter formats; MoneyValueFormatter reads moneyUtils through
     * the factory at format time.
     */
    lateinit var resources: Resources
    lateinit var moneyUtils: MoneyFormatter

    /**
     * This function will return an [ValueFormatter] instance.
     * The returned [ValueFormatter] instance will complete the task of formatting the chart's
     * value labels.
     *
     * This function also allows you to provide an instance of [MoneyFormat],
     * which will provide details on how the money value should be formatted for data points.
     */
    fun createMoneyFormatter(moneyFormat: MoneyFormat): ValueFormatter = MoneyValueFormatter(
        moneyFormat, this
    )

    fun createAxisFormatter(): ValueFormatter = object : ValueFormatter() {

        /**
         * This function will return an X- Axis string value for each of the values given.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // Only x values 0, 10 and 20 get labels; toInt truncates, so 10.9 labels as 10, and
            // other ticks show an empty string.
            return when (value.toInt()) {
                0 -> resources.getString(ChartStringRes.chartTitleText)
                20, 10 -> resources.getString(ChartStringRes.chartSubtitleText, value.toInt())
                else -> ""
            }
        }
    }

    companion object
}
