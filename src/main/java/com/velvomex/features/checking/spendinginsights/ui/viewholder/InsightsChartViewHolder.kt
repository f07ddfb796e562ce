/*
 * Draws a two-line comparison chart of the current period against the previous one, with a header
 * and a label for each period. Dimensions and colors are resolved once in init. bind styles both
 * data sets with their colors, builds LineData, restyles the axes from the item's x and y
 * AxisConfig, then sets the data and redraws. The chart is display-only: dragging, scaling,
 * zooming, highlighting, legend and description are all turned off.
 */
package com.velvomex.features.checking.spendinginsights.ui.viewholder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.velvomex.features.checking.spendinginsights.SpendingInsightsColorIds
import com.velvomex.features.checking.spendinginsights.SpendingInsightsDimenIds
import com.velvomex.features.checking.spendinginsights.SpendingInsightsItemIds
import com.velvomex.features.checking.spendinginsights.databinding.SpendingInsightsLineBinding
import com.velvomex.features.checking.spendinginsights.model.AxisConfig
import com.velvomex.features.checking.spendinginsights.ui.viewmodel.InsightsChartItem
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.DimensionScaler

/**
 * [RecyclerView.ViewHolder] for the [InsightsChartItem].
 */
class InsightsChartViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    enum class Layout(@LayoutRes val id: Int) {
        LAYOUT(SpendingInsightsItemIds.itemValueId),
    }

    private val binding: SpendingInsightsLineBinding = SpendingInsightsLineBinding.bind(itemView)

    // Resources
    private val bottomOffset: Float
    private val labelOffset: Float
    private val lineWidth: Float

    // Colors
    private val textColor: Int
    private val labelColor: Int
    private val firstLineColor: Int
    private val secondLineColor: Int

    init {
        // Each raw dimension goes through DimensionScaler before use, so offsets and line width
        // follow its scaling for this context rather than the raw resource value.
        val dimensionScaler = DimensionScaler(itemView.context)
        bottomOffset = dimensionScaler.scale(
            itemView.resources.getDimension(ThemeDrawableIds.iconProfile)
        )
        labelOffset = dimensionScaler.scale(
            itemView.resources.getDimension(ThemeDrawableIds.iconProfile)
        )
        lineWidth = dimensionScaler.scale(
            itemView.resources.getDimension(SpendingInsightsDimenIds.chartDimenId)
        )

        // Colors
        textColor = itemView.context.resolveColorAttr(ThemeAttributes.attrColorServiceBgTextDefault)
        // The y-axis grid lines are drawn in this same color.
        labelColor = textColor
        firstLineColor = ContextCompat.getColor(itemView.context, SpendingInsightsColorIds.firstColorId)
        secondLineColor = ContextCompat.getColor(itemView.context, SpendingInsightsColorIds.secondColorId)
    }

    private fun styleChart(
        chart: LineChart,
        xConfig: AxisConfig,
        yConfig: AxisConfig,
    ) {
        // Converts the pixel radius back to dp by dividing by density, because the chart's offset
        // setters take dp; for example, 24px at density 3 gives 8, and yOffset below becomes -8.
        val cornerOffset = itemView.resources.getDimension(ThemeDrawableIds.dimenRadiusMedium) / itemView.resources.displayMetrics.density
        val yOffset = -(itemView.resources.getDimension(ThemeDrawableIds.dimenRadiusMedium) / itemView.resources.displayMetrics.density)
        // Chart View setup.
        chart.apply {
            setDragEnabled(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setPinchZoom(false)
            setDoubleTapToZoomEnabled(false)
            legend.setEnabled(false)
            description.setEnabled(false)
            setDrawGridBackground(false)
            // An empty no-data text leaves the chart blank instead of showing a placeholder
            // message while no data is set.
            setNoDataText("")
            axisRight.setEnabled(false)
        }

        // Chart x-axis setup.
        chart.xAxis.apply {
            setDrawGridLines(false)
            setDrawAxisLine(true)
            setPosition(XAxis.XAxisPosition.BOTTOM)
            // The true flag forces exactly labelCount labels, spread evenly across the axis range.
            setLabelCount(xConfig.labelCount, true)
            setValueFormatter(xConfig.formatter)
            setTextColor(textColor)
            setXOffset(bottomOffset)
            setYOffset(cornerOffset)
            setCenterAxisLabels(false)
            // Only the x minimum is fixed, so the x maximum follows the data, while the y-axis
            // below gets both bounds from yConfig.
            setAxisMinimum(xConfig.min.toFloat())
        }

        // Chart y-axis setup.
        chart.axisLeft.apply {
            setYOffset(yOffset)
            // Labels are drawn inside the plot area, and the negative y offset shifts them
            // relative to their grid lines.
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setLabelCount(yConfig.labelCount, true)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
            setDrawLabels(true)
            setXOffset(labelOffset)
            setTextColor(textColor)
            setGridColor(labelColor)
            setAxisMinimum(yConfig.min.toFloat())
            setValueFormatter(yConfig.formatter)
            setAxisMaximum(yConfig.max.toFloat())
        }
        chart.setExtraBottomOffset(bottomOffset)
    }

    private fun styleDataSet(set: LineDataSet, color: Int): LineDataSet {
        set.apply {
            setColor(color)
            setHighlightEnabled(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawIcons(false)
            setDrawValues(false)
            setDrawFilled(false)
            // Draws smooth curves between entries instead of straight segments.
            setMode(LineDataSet.Mode.HORIZONTAL_BEZIER)
            setLineWidth(lineWidth)
        }
        return set
    }

    fun bind(model: InsightsChartItem) {
        // Styling changes the item's own data set objects in place, so binding the same item again
        // restyles the same instances.
        styleDataSet(model.lineGraphConfig.dataSet.currentTimeFrame, firstLineColor)
        styleDataSet(model.lineGraphConfig.dataSet.lastTimeFrame, secondLineColor)
        // The last period is added first, so the current period's line is drawn on top of it.
        val data = LineData(
            model.lineGraphConfig.dataSet.lastTimeFrame,
            model.lineGraphConfig.dataSet.currentTimeFrame
        )
        // Axis styling is reapplied on every bind because the configs come from the item, so a
        // recycled holder picks up the new item's ranges and formatters.
        styleChart(binding.lineChart, model.lineGraphConfig.x, model.lineGraphConfig.y)
        binding.lineChart.data = data
        binding.lineChart.invalidate()
        binding.secondLabel.text = model.header
        binding.thirdLabel.text = model.lastTimeFrameLabel
        binding.firstLabel.text = model.currentTimeFrameLabel
    }
}
