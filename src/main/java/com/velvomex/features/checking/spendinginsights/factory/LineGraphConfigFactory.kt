/*
 * Builds the chart setup for the monthly and weekly spending line graphs from GraphData. Each
 * builder fixes the x-axis bounds and labels and sets up a currency y-axis with starting bounds 0
 * to 3. It then asks LineGraphTimeFrameDataSetFactory to spread the data points across the x
 * range, and widens the y-axis so both the previous and current lines fit. The chart runs the
 * label and currency formatters for every axis label it draws.
 */
package com.velvomex.features.checking.spendinginsights.factory

import android.content.res.Resources
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.features.checking.integration.model.GraphData
import com.velvomex.features.checking.spendinginsights.InsightsStringIds
import com.velvomex.features.checking.spendinginsights.model.AxisConfig
import com.velvomex.features.checking.spendinginsights.model.ChartConfig
import com.velvomex.features.checking.spendinginsights.model.ChartDataSets
import com.velvomex.utils.GraphUtils
import java.text.NumberFormat
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * The Line Graph ConfigFactory created the Line Graph data sets,
 * axis label formatters and Y axis values
 */
class LineGraphConfigFactory {

    @Inject lateinit var resources: Resources
    @Inject lateinit var monthOverMonthUtils: LineGraphTimeFrameDataSetFactory
    @Inject lateinit var graphUtils: GraphUtils

    /**
     * Weekly x positions are the odd values 1 to 13, one per day with Monday first, shown as
     * narrow US-locale names. Even positions get no label.
     */
    private val dayOfWeekLabels: Map<Int, String> = mapOf(
        1  to DayOfWeek.MONDAY,
        3  to DayOfWeek.TUESDAY,
        5  to DayOfWeek.WEDNESDAY,
        7  to DayOfWeek.THURSDAY,
        9  to DayOfWeek.FRIDAY,
        11 to DayOfWeek.SATURDAY,
        13 to DayOfWeek.SUNDAY,
    ).mapValues { (_, day) ->
        day.getDisplayName(TextStyle.NARROW, Locale.US) }

    /**
     * Lazy, so the strings are read only on first use, after resources has been injected. There
     * are four labels, at every second x position from 0 to 6.
     */
    val monthLabelMap: Map<Int, String> by lazy {
        mapOf(
            0 to resources.getString(InsightsStringIds.monthAxisLabelFirst),
            2 to resources.getString(InsightsStringIds.monthAxisLabelSecond),
            4 to resources.getString(InsightsStringIds.monthAxisLabelThird),
            6 to resources.getString(InsightsStringIds.monthAxisLabelFourth),
        )
    }

    /**
     * Creates The graph config for the Monthly Spending Activity
     */
    fun createMonthlyGraphConfig(graphData: GraphData): ChartConfig {
        // Bounds -1 to 7 leave one unit of space before position 0, the first label; the data
        // points are spread from 0 up to max.
        val xAxisConfig = AxisConfig(
            labelFormatter = createLabelFormatter(monthLabelMap),
            min = -1,
            max = 7,
            yAxisMax = 9
        )

        // Starting y bounds; computeYAxisConfig replaces min and max using the data.
        val yAxisConfig = AxisConfig(
            labelFormatter = createCurrencyFormatter(graphData.currency),
            min = 0,
            max = 3,
            yAxisMax = 4
        )

        val dataSets =
            monthOverMonthUtils.makeDataSet(
                dataPoints = graphData.dataPoints,
                xAxisMax = xAxisConfig.max
            )

        val updatedYConfig = computeYAxisConfig(dataSets, yAxisConfig)

        return ChartConfig(
            chartDataSets = dataSets,
            xAxis = xAxisConfig,
            yAxis = updatedYConfig
        )
    }

    /**
     * Create the graph config for the weekly spending activity
     */
    fun createWeeklyGraphConfig(graphData: GraphData): ChartConfig {
        // Bounds -2 to 14 leave space before Monday at position 1; the data points are spread over
        // 0 to 14.
        val xAxisConfig = AxisConfig(
            labelFormatter = createLabelFormatter(dayOfWeekLabels),
            min = -2,
            max = 14,
            yAxisMax = 17
        )
        val yAxisConfig = AxisConfig(
            labelFormatter = createCurrencyFormatter(graphData.currency),
            min = 0,
            max = 3,
            yAxisMax = 4
        )

        val dataSets =
            monthOverMonthUtils.makeDataSet(
                dataPoints = graphData.dataPoints,
                xAxisMax = xAxisConfig.max
            )

        val updatedYConfig = computeYAxisConfig(dataSets, yAxisConfig)

        return ChartConfig(
            chartDataSets = dataSets,
            xAxis = xAxisConfig,
            yAxis = updatedYConfig
        )
    }

    /**
     * Transform map to Label formatter for x-axis
     * positions
     */
    fun createLabelFormatter(
        labelsMap: Map<Int, String>,
    ): ValueFormatter {
        return object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // The axis value is truncated to an Int, so 3.9 finds the key 3. Positions missing
                // from the map show an empty label.
                return labelsMap[value.toInt()] ?: ""
            }
        }
    }

    /**
     * Creates a currency formatter for y-axis
     * positions
     */
    fun createCurrencyFormatter(
        currency: Currency,
    ): ValueFormatter {
        return object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // A new format is built for each label using the default locale, so only the
                // currency comes from GraphData. With no fraction digits, 120.0 in US dollars
                // under a US locale shows as $120.
                val format = NumberFormat.getCurrencyInstance()
                format.currency = currency
                format.maximumFractionDigits = 0
                return format.format(value)
            }
        }
    }

    /**
     * Calculate the Y Axis config
     */
    fun computeYAxisConfig(
        dataSet: ChartDataSets,
        yConfig: AxisConfig,
    ): AxisConfig {

        // If both peaks are below the default max, the axis stays at yConfig.max. For example,
        // with peaks 1.5 and 2.0 and a max of 3, maxVal is 3.
        val maxVal =
            if (maxOf(
                    dataSet.previousTimeFrame.yMax,
                    dataSet.currentTimeFrame.yMax)
                    < yConfig.max
            ) {
                yConfig.max
            } else {
                // ceil() raises the peak before rounding up, so 120.7 becomes 121 before
                // graphUtils.roundUp.
                ceil(maxOf(
                    dataSet.previousTimeFrame.yMax,
                    dataSet.currentTimeFrame.yMax
                )).toInt()
            }

        // The chosen peak is passed through graphUtils.roundUp to set the top of the axis.
        val roundedMax = graphUtils.roundUp(maxVal).toInt()

        // The lower bound never rises above yConfig.min. With lows -12.4 and 5 and a min of 0, it
        // becomes -12; if all lows are positive, it stays 0.
        return yConfig.copy(
            min = minOf(
                dataSet.previousTimeFrame.yMin,
                dataSet.currentTimeFrame.yMin,
                yConfig.min.toFloat()).roundToInt(),
            max = roundedMax
        )
    }

    companion object
}
