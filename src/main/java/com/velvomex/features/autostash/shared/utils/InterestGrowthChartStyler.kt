/*
 * Computes interest growth figures and styles an MPAndroidChart LineChart that draws a filled
 * growth line over a dashed deposits line. calculateFinalGrowth and buildGrowthData delegate the
 * math to GrowthCalculator and DataSetFactory. styleGrowthChart takes two ready LineDataSet
 * objects, attaches them as the chart data, sets padding, turns off touch interaction, configures
 * the axes, colors the lines, puts marker icons on end points and finally invalidates the view.
 * Dimensions are read from resources and scaled by DimensionScaler before use.
 */
package com.velvomex.features.autostash.shared.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.designcomponents.interestgrowthchart.ChartColorRes
import com.velvomex.designcomponents.interestgrowthchart.ChartDrawableRes
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.designcomponents.interestgrowthchart.domain.model.GrowthDataSet
import com.velvomex.designcomponents.interestgrowthchart.domain.model.InterestRate
import com.velvomex.designcomponents.interestgrowthchart.domain.model.MoneyFormat
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.ChartFormatterFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.factory.DataSetFactory
import com.velvomex.designcomponents.interestgrowthchart.ui.utils.ShiftedAxisLabelRenderer
import com.velvomex.designcomponents.interestgrowthchart.utils.GrowthCalculator
import com.velvomex.features.autostash.shared.setschedule.ui.factory.SetScheduleInfoFactory
import com.velvomex.internal.models.Money2
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.DimensionScaler

class InterestGrowthChartStyler(
    private val resources: Resources,
    private val cellFactory: SetScheduleInfoFactory,
    private val dataSetFactory: DataSetFactory,
    private val chartFormatterFactory: ChartFormatterFactory,
    private val chartCalculationUtils: GrowthCalculator
) {

    fun calculateFinalGrowth(
        amount: Money2,
        frequency: Frequency
    ): Float {
        // amountSteps bounds the calculation; if it is empty both bounds fall back to 0F.
        val minAmount = cellFactory.amountSteps.minOrNull() ?: 0F
        val maxAmount = cellFactory.amountSteps.maxOrNull() ?: 0F

        // The largest step goes first and the smallest second, then the entered amount, the
        // frequency and the fixed arguments 20 and 0.08; both bounds are Float, so swapping them
        // still compiles but changes the result.
        return chartCalculationUtils.adjustedFutureValue(
            maxAmount,
            minAmount,
            amount.value,
            frequency,
            20,
            0.08
        )
    }

    fun buildGrowthData(
        amount: Money2,
        frequency: Frequency,
        interestRate: InterestRate
    ): GrowthDataSet {

        // Only the numeric rate of interestRate is forwarded to the data set factory.
        return dataSetFactory.createChartData(
            amount,
            frequency,
            interestRate.rate
        )
    }

    /**
     * Styling function for the growth chart
     * */
    fun styleGrowthChart(
        chartView: LineChart,
        growthLine: LineDataSet,
        depositsLine: LineDataSet,
        axisMinimum: Float,
        context: Context
    ) {

        val accentColor = ContextCompat.getColor(context, ChartColorRes.chartColorAccent)
        // The !! makes a missing drawable throw NullPointerException here instead of drawing the
        // chart without markers; the same holds for the other icon lookups.
        val tertiaryMarkerIcon = ContextCompat.getDrawable(context, ChartDrawableRes.chartIconTertiary)!!
        val primaryMarkerIcon = ContextCompat.getDrawable(context, ChartDrawableRes.chartIconPrimary)!!
        // Despite its name this holds the theme's label text color, used for x-axis labels and for
        // the value text of both lines.
        val transparent = context.resolveColorAttr(ThemeAttributes.labelTextColor)

        // This scaled dimension becomes the value text size of both lines; it reads the injected
        // resources, while the other dimensions read chartView.resources.
        val trendWidth = DimensionScaler(context).scale(
            resources.getDimension(
                ThemeDrawableIds.iconSettings
            )
        )

        val radiusOffset = DimensionScaler(context).scale(
            chartView.resources.getDimension(ThemeDrawableIds.dimenRadiusSmall)
        )
        // Used for both the left and right viewport offsets, so the plot area is padded evenly on
        // the sides.
        val dimenChartStart = DimensionScaler(context).scale(
            chartView.resources.getDimension(ThemeDrawableIds.dimenSpacingMedium)
        )
        val dimenChartTop = DimensionScaler(context).scale(
            chartView.resources.getDimension(ThemeDrawableIds.imageBanner)
        )
        val dimenChartBottom = DimensionScaler(context).scale(
            chartView.resources.getDimension(ThemeDrawableIds.dimenSpacingLarge)
        )
        val dimenChartXOffset = DimensionScaler(context).scale(
            chartView.resources.getDimension(ThemeDrawableIds.iconProfile)
        )

        val tertiaryVariantColor = ContextCompat.getColor(context, ChartColorRes.chartColorSecondary)
        val yMarkerIcon = ContextCompat.getDrawable(context, ChartDrawableRes.chartIconSecondary)!!

        val primaryVariantColor = ContextCompat.getColor(context, ChartColorRes.chartColorPrimary)
        // One formatter with at most two fraction digits is shared by both lines' value labels.
        val moneyFormat = MoneyFormat.Full(maximumFractionDigits = 2)
        val moneyFormatter = chartFormatterFactory.createMoneyFormatter(moneyFormat)

        chartView.data = LineData(growthLine, depositsLine)

        chartView.axisLeft.setAxisMaximum(axisMinimum)
        // Shifts the value labels up by radiusOffset.
        chartView.setRenderer(ShiftedAxisLabelRenderer(chartView, labelOffsetY = radiusOffset))

        // chart padding
        chartView.setViewPortOffsets(
            dimenChartStart,
            dimenChartTop,
            dimenChartStart,
            dimenChartBottom
        )

        // chart interactions
        chartView.isDragEnabled = false
        // With drag, both scale axes, pinch zoom and double-tap zoom all off, the chart cannot be
        // moved or zoomed.
        chartView.isScaleXEnabled = false
        chartView.isScaleYEnabled = false
        chartView.setPinchZoom(false)
        chartView.setDoubleTapToZoomEnabled(false)

        // chart support
        chartView.legend.setEnabled(false)
        chartView.description.setEnabled(false)
        chartView.setDrawGridBackground(false)
        chartView.setNoDataText("")

        // chart axes
        chartView.axisRight.setEnabled(false)
        // max items on inside of chart
        chartView.setMaxVisibleValueCount(Int.MAX_VALUE)

        // xAxis
        val xAxis = chartView.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // Passing true forces exactly three x labels spread evenly from the axis minimum to
        // maximum, instead of letting the chart pick rounded steps.
        xAxis.setLabelCount(3, true)

        xAxis.setTextColor(transparent)
        xAxis.setXOffset(dimenChartXOffset)
        xAxis.setYOffset(8F)

        xAxis.setAxisMinimum(0.0F)

        // yAxis
        val yAxisLeft = chartView.axisLeft
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)

        // Exactly four evenly spaced y labels are forced, and grid lines use the secondary chart
        // color.
        yAxisLeft.setLabelCount(4, true)
        yAxisLeft.setDrawGridLinesBehindData(false)
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.setDrawZeroLine(false)
        yAxisLeft.setDrawLabels(true)
        yAxisLeft.setGridColor(tertiaryVariantColor)
        // Both axes start at zero, so growth and deposits share a zero baseline.
        yAxisLeft.setAxisMinimum(0.0F)

        // growth data set
        growthLine.setColor(accentColor)
        growthLine.setValueFormatter(moneyFormatter)
        growthLine.setHighlightEnabled(false)
        // Marks the last point of the growth line with an icon; an empty data set would make the
        // index -1 and fail, so both lines need at least one entry.
        growthLine.getEntryForIndex(growthLine.entryCount - 1).setIcon(tertiaryMarkerIcon)

        growthLine.setDrawHorizontalHighlightIndicator(false)
        growthLine.setDrawVerticalHighlightIndicator(false)
        growthLine.setDrawIcons(true)
        growthLine.setDrawValues(true)
        growthLine.setDrawFilled(true)
        // The area under the growth line is filled with the primary chart drawable, while the
        // deposits line stays unfilled.
        growthLine.setFillDrawable(primaryMarkerIcon)
        growthLine.setLineWidth(4F)
        growthLine.setValueTextColor(transparent)
        growthLine.setValueTextSize(trendWidth)
        growthLine.setValueTypeface(Typeface.DEFAULT_BOLD)

        // deposits data set
        depositsLine.setColor(primaryVariantColor)
        depositsLine.setValueFormatter(moneyFormatter)
        depositsLine.setHighlightEnabled(false)
        depositsLine.getEntryForIndex(depositsLine.entryCount - 1).setIcon(yMarkerIcon)
        // The deposits line gets the same icon on its first and last points; with a single entry
        // both calls set it on the same point.
        depositsLine.getEntryForIndex(0).setIcon(yMarkerIcon)

        depositsLine.setDrawHorizontalHighlightIndicator(false)
        depositsLine.setDrawVerticalHighlightIndicator(false)
        depositsLine.setDrawIcons(true)
        depositsLine.setDrawValues(true)
        depositsLine.setDrawFilled(false)
        depositsLine.setLineWidth(2F)
        // Dashes and gaps of 20 each, starting with no phase offset.
        depositsLine.enableDashedLine(20F, 20F, 0F)
        depositsLine.setValueTextColor(transparent)
        depositsLine.setValueTextSize(trendWidth)
        depositsLine.setValueTypeface(Typeface.DEFAULT_BOLD)

        chartView.xAxis.setValueFormatter(
            chartFormatterFactory.createAxisFormatter()
        )

        // Requests a redraw so the new data and all settings above take effect on screen.
        chartView.invalidate()
    }
}
