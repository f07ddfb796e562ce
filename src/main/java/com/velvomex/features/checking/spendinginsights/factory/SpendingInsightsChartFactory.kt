/*
 * Builds line chart configurations for the month and week spending views. Each builder first makes
 * an x axis with a label map and a y axis with a currency formatter. It then spreads the data
 * points up to the x axis max through monthOverMonthUtils and sizes the y axis from the resulting
 * data sets. resources, monthOverMonthUtils and graphUtils must be injected before building.
 */
package com.velvomex.features.checking.spendinginsights.factory

import android.content.res.Resources
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.features.checking.integration.model.GraphData
import com.velvomex.features.checking.spendinginsights.SpendingInsightsStringIds
import com.velvomex.features.checking.spendinginsights.model.AxisConfig
import com.velvomex.features.checking.spendinginsights.model.LineGraphConfig
import com.velvomex.features.checking.spendinginsights.model.LineGraphTimeFrameDataSet
import com.velvomex.utils.NiceRounder
import java.text.NumberFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SpendingInsightsChartFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var monthOverMonthUtils: MonthOverMonthUtils

    @Inject
    lateinit var graphUtils : NiceRounder

    /**
     * This map is lazy so resources is read on first use, after injection; the month axis gets
     * text only at x 0, 2, 4 and 6.
     */
    val stringLabels by lazy {
        mapOf(
            HORIZONTAL_AXIS_VALUE_0 to resources.getString(
                SpendingInsightsStringIds.axisLabelIdAt0
            ),
            HORIZONTAL_AXIS_VALUE_2 to resources.getString(
                SpendingInsightsStringIds.axisLabelIdAt2
            ),
            HORIZONTAL_AXIS_VALUE_4 to resources.getString(
                SpendingInsightsStringIds.axisLabelIdAt4
            ),
            HORIZONTAL_AXIS_VALUE_6 to resources.getString(
                SpendingInsightsStringIds.axisLabelIdAt6
            )
        )
    }

    fun createMonthChartData(graphData: GraphData): LineGraphConfig {

        val xAxisConfig = AxisConfig(createLabelFormatter(stringLabels), -1, 7, 9)

        val yAxisConfig = AxisConfig(createCurrencyFormatter(graphData.currency), 0, 3, 4)

        // The x axis must exist first because its max sets how far the points are spread along x.
        val lineDataSet = monthOverMonthUtils.buildChartData(
            dataPoints = graphData.dataPoints,
            numberOfBars = xAxisConfig.max
        )
        // The y axis is computed from the built data sets, so its range follows both lines.
        return LineGraphConfig(y = computeYAxisConfig(lineDataSet, yAxisConfig), x = xAxisConfig, dataSet = lineDataSet)
    }

    fun createWeekChartData(graphData: GraphData): LineGraphConfig {

        // Follows the same steps as the month chart, but uses single-letter weekday labels.
        val xAxisConfig = AxisConfig(createLabelFormatter(dayLabels), -2, 14, 17)

        val yAxisConfig = AxisConfig(createCurrencyFormatter(graphData.currency), 0, 3, 4)

        val lineDataSet = monthOverMonthUtils.buildChartData(
            dataPoints = graphData.dataPoints,
            numberOfBars = xAxisConfig.max
        )
        return LineGraphConfig(
            x = xAxisConfig,
            y = computeYAxisConfig(lineDataSet, yAxisConfig),
            dataSet = lineDataSet
        )
    }

    fun createLabelFormatter(labelsMap: Map<Int, String>): ValueFormatter = LabelFormatter(labelsMap)

    fun createCurrencyFormatter(currency: Currency): ValueFormatter =
        CurrencyFormatter(currency)

    class LabelFormatter(private val labelsMap: Map<Int, String>) : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // value.toInt() truncates toward zero, so 2.7 shows the label for 2. Any value with no
            // entry, such as 1 on the month axis, gets an empty label.
            return labelsMap[value.toInt()].orEmpty()
        }
    }

    class CurrencyFormatter(private val currency: Currency) : ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // A new formatter is built for each label, using the default locale, the given
            // currency and no fraction digits; 1234.6 shows as $1,235 for US dollars in a US
            // locale.
            val currencyFormatter = NumberFormat.getCurrencyInstance().apply {
                setCurrency(currency)
                setMaximumFractionDigits(0)
            }
            return currencyFormatter.format(value)
        }
    }

    /**
     * Unlike stringLabels, this map is built eagerly at construction because it needs no
     * resources. Narrow US names put one letter at each odd x, from 1 for Monday to 13 for Sunday.
     */
    private val dayLabels : Map<Int, String> = mapOf(
        HORIZONTAL_AXIS_VALUE_1 to DayOfWeek.MONDAY,
        HORIZONTAL_AXIS_VALUE_3 to DayOfWeek.TUESDAY,
        HORIZONTAL_AXIS_VALUE_5 to DayOfWeek.WEDNESDAY,
        HORIZONTAL_AXIS_VALUE_7 to DayOfWeek.THURSDAY,
        HORIZONTAL_AXIS_VALUE_9 to DayOfWeek.FRIDAY,
        HORIZONTAL_AXIS_VALUE_11 to DayOfWeek.SATURDAY,
        HORIZONTAL_AXIS_VALUE_13 to DayOfWeek.SUNDAY
    ).mapValues { it.value.getDisplayName(TextStyle.NARROW, Locale.US) }

    fun computeYAxisConfig(
        dataSet: LineGraphTimeFrameDataSet,
        yConfig: AxisConfig,
    ): AxisConfig {
        // The highest y value across both lines.
        val maxValueInDataSet =
            max(
                dataSet.currentTimeFrame.yMax,
                dataSet.lastTimeFrame.yMax
            )
        // yConfig.max acts as a floor: with a floor of 3, a data max of 2.4 gives 3, while 250.7
        // is truncated to 250 before graphUtils rounds it to a step.
        val recommendedMaxY = if (maxValueInDataSet < yConfig.max) yConfig.max else
            kotlin.math.max(dataSet.currentTimeFrame.yMax, dataSet.lastTimeFrame.yMax).toInt()
        val messuredRecommendedMaxY = graphUtils.roundToNiceStep(recommendedMaxY.toFloat()).toInt()
        return yConfig.copy(
            min = min(
                dataSet.currentTimeFrame.yMin,
                min(dataSet.lastTimeFrame.yMin, yConfig.min.toFloat())
            )
                .roundToInt(),
            max = messuredRecommendedMaxY
        )
    }

    companion object {
        private const val HORIZONTAL_AXIS_VALUE_0 = 0
        private const val HORIZONTAL_AXIS_VALUE_1 = 1
        private const val HORIZONTAL_AXIS_VALUE_2 = 2
        private const val HORIZONTAL_AXIS_VALUE_3 = 3
        private const val HORIZONTAL_AXIS_VALUE_4 = 4
        private const val HORIZONTAL_AXIS_VALUE_5 = 5
        private const val HORIZONTAL_AXIS_VALUE_6 = 6
        private const val HORIZONTAL_AXIS_VALUE_7 = 7
        private const val HORIZONTAL_AXIS_VALUE_9 = 9
        private const val HORIZONTAL_AXIS_VALUE_11= 11
        private const val HORIZONTAL_AXIS_VALUE_13= 13

        const val DEFAULT_BAR_COUNT = 8
    }
}
