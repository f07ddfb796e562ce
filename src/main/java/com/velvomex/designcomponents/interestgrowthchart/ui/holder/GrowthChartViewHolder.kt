/*
 * Draws a static line chart with two data sets from a GrowthChartItem.PartialBinding. Projected
 * growth is a thick filled line with an icon on its last point. Deposits are a thin dashed line
 * with icons on the first and last points. bind first sets the renderer, viewport offsets, axes
 * and the disabled touch features, then calls renderData. renderData styles the item's data sets
 * in place, attaches them and redraws. Colors, drawables and sizes come from the item view's
 * context on first use and are then cached for the life of the holder.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.holder

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.velvomex.designcomponents.interestgrowthchart.ChartColorRes
import com.velvomex.designcomponents.interestgrowthchart.ChartDrawableRes
import com.velvomex.designcomponents.interestgrowthchart.ChartLayoutRes
import com.velvomex.designcomponents.interestgrowthchart.databinding.LineChartBinding
import com.velvomex.designcomponents.interestgrowthchart.ui.model.GrowthChartItem
import com.velvomex.designcomponents.interestgrowthchart.ui.utils.ShiftedAxisLabelRenderer
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.DimensionScaler

class GrowthChartViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once to the item view, and binding.chart is the chart that both styleChart and
     * renderData change.
     */
    private val binding = LineChartBinding.bind(itemView)

    /**
     * Each lazy value is resolved on first access and then kept. Later binds reuse the same
     * colors, drawables and sizes instead of reading resources again.
     */
    private val primaryColor: Int by lazy { resolvePrimaryColor(itemView) }
    private val axisColor: Int by lazy { resolveAxisColor(itemView) }
    private val labelColor: Int by lazy { resolveLabelColor(itemView) }
    private val lineColor: Int by lazy { resolveLineColor(itemView) }
    private val fillDrawable: Drawable by lazy { resolveFillDrawable(itemView) }
    private val xAxisSpacing: Float by lazy { resolveXAxisSpacing(itemView) }
    private val valueTextSize: Float by lazy { resolveValueTextSize(itemView) }
    private val paddingLeft: Float by lazy { resolvePaddingLeft(itemView) }
    private val paddingTop: Float by lazy { resolvePaddingTop(itemView) }
    private val paddingBottom: Float by lazy { resolvePaddingBottom(itemView) }
    private val rendererRadius: Float by lazy { resolveRendererRadius(itemView) }
    private val highlightDrawable: Drawable by lazy { resolveHighlightDrawable(itemView) }
    private val markerDrawable: Drawable by lazy { resolveMarkerDrawable(itemView) }

    /**
     * The view inflated from DEFAULT's layout must contain the chart that the binding reads.
     */
    enum class Layout(
        @LayoutRes
        val id: Int,
    ) {
        DEFAULT(ChartLayoutRes.chartLayout),
    }

    /**
     * styleChart runs before renderData, so the renderer, offsets and axis minimums are in place
     * when the data is drawn.
     */
    fun bind(item: GrowthChartItem.PartialBinding) {
        val chart = binding.chart
        styleChart(chart)
        renderData(item)
    }

    /**
     * Styles the item's own LineDataSet objects in place rather than copies, then attaches them
     * and redraws. It does not change any chart-level styling.
     */
    fun renderData(item: GrowthChartItem.PartialBinding) {
        styleFilledDataSet(
            dataSet = item.dataSet.projectedGrowth,
            strokeColor = primaryColor,
            valueFormatter = item.valueFormatter,
        )
        styleBaseDataSet(
            dataSet = item.dataSet.deposits,
            strokeColor = axisColor,
            valueFormatter = item.valueFormatter,
        )

        val chart = binding.chart
        chart.data = LineData(item.dataSet.projectedGrowth, item.dataSet.deposits)
        chart.xAxis.setValueFormatter(item.xAxisFormatter)
        // The y axis runs from 0, set in styleChart, up to item.yMax.
        chart.axisLeft.setAxisMaximum(item.yMax)
        // Forces a redraw so the new data appears without waiting for a layout pass.
        chart.invalidate()
    }

    private fun styleChart(chart: LineChart) {
        // A new renderer is installed on every bind, built from the cached rendererRadius.
        chart.renderer = ShiftedAxisLabelRenderer(
            chart,
            rendererRadius,
        )
        // paddingLeft is used for both the left and right offsets, so the plot sits centered
        // horizontally.
        chart.setViewPortOffsets(paddingLeft, paddingTop, paddingLeft, paddingBottom)

        // Every drag, scale, pinch and double-tap zoom is switched off, so the chart cannot be
        // moved or resized by touch.
        chart.isDragEnabled = false
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setPinchZoom(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        // An empty no-data text keeps the chart blank until data is set.
        chart.setNoDataText("")
        chart.axisRight.isEnabled = false
        // The library hides value labels once the entry count passes this limit, so Int.MAX_VALUE
        // keeps every value label shown.
        chart.setMaxVisibleValueCount(Int.MAX_VALUE)

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Passing true forces exactly three evenly spaced x labels, whatever the data range.
        xAxis.setLabelCount(3, true)
        xAxis.textColor = labelColor
        xAxis.setXOffset(xAxisSpacing)
        // The chart library treats this offset as dp and converts it to pixels.
        xAxis.setYOffset(DEFAULT_SPACING.toFloat())
        xAxis.setAxisMinimum(0f)

        val axisLeft = chart.axisLeft
        // Draws the y labels inside the plot area, next to the grid lines colored lineColor.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        // Passing true forces exactly four evenly spaced y labels from 0 to yMax.
        axisLeft.setLabelCount(4, true)
        axisLeft.setDrawGridLinesBehindData(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawZeroLine(false)
        axisLeft.setDrawLabels(true)
        axisLeft.setGridColor(lineColor)
        axisLeft.setAxisMinimum(0f)
    }

    /**
     * Styles the deposits line: a 2-wide dashed stroke with no fill and bold value labels. The
     * data set needs at least one entry. With only one entry, index 0 and the last index are the
     * same point, and it gets the marker icon.
     */
    private fun styleBaseDataSet(
        dataSet: LineDataSet,
        strokeColor: Int,
        valueFormatter: ValueFormatter,
    ) {
        dataSet.setColor(strokeColor)
        dataSet.setValueFormatter(valueFormatter)
        dataSet.setHighlightEnabled(false)
        dataSet.getEntryForIndex(dataSet.entryCount - 1).icon = markerDrawable
        dataSet.getEntryForIndex(0).icon = markerDrawable
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
        dataSet.setDrawIcons(true)
        dataSet.setDrawValues(true)
        dataSet.setDrawFilled(false)
        dataSet.setLineWidth(2f)
        // Dashes 20 long with gaps 20 long, starting at phase 0.
        dataSet.enableDashedLine(20f, 20f, 0f)
        dataSet.setValueTextColor(labelColor)
        dataSet.setValueTextSize(valueTextSize)
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * Styles the growth line: a 4-wide solid stroke filled with fillDrawable. Only its last entry
     * gets an icon, and the data set must not be empty.
     */
    private fun styleFilledDataSet(
        dataSet: LineDataSet,
        strokeColor: Int,
        valueFormatter: ValueFormatter,
    ) {
        dataSet.setColor(strokeColor)
        dataSet.setValueFormatter(valueFormatter)
        dataSet.setHighlightEnabled(false)
        // Only the final projected point carries highlightDrawable, while the other points draw no
        // icon.
        dataSet.getEntryForIndex(dataSet.entryCount - 1).icon = highlightDrawable
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
        dataSet.setDrawIcons(true)
        dataSet.setDrawValues(true)
        dataSet.setDrawFilled(true)
        dataSet.fillDrawable = fillDrawable
        dataSet.setLineWidth(4f)
        dataSet.setValueTextColor(labelColor)
        dataSet.setValueTextSize(valueTextSize)
        dataSet.setValueTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * The colors come from color resources, except labelColor, which comes from a theme attribute
     * of the item view's context.
     */
    private fun resolvePrimaryColor(itemView: View): Int {
        return ContextCompat.getColor(itemView.context, ChartColorRes.chartColorAccent)
    }

    private fun resolveAxisColor(itemView: View): Int {
        return ContextCompat.getColor(itemView.context, ChartColorRes.chartColorPrimary)
    }

    private fun resolveLabelColor(itemView: View): Int {
        return itemView.context.resolveColorAttr(ThemeAttributes.labelTextColor)
    }

    private fun resolveLineColor(itemView: View): Int {
        return ContextCompat.getColor(itemView.context, ChartColorRes.chartColorSecondary)
    }

    private fun resolveFillDrawable(itemView: View): Drawable {
        // The non-null assertion matches the non-null type of the lazy field that holds this
        // drawable.
        return ContextCompat.getDrawable(itemView.context, ChartDrawableRes.chartIconPrimary)!!
    }

    private fun resolveHighlightDrawable(itemView: View): Drawable {
        return ContextCompat.getDrawable(itemView.context, ChartDrawableRes.chartIconTertiary)!!
    }

    private fun resolveMarkerDrawable(itemView: View): Drawable {
        return ContextCompat.getDrawable(itemView.context, ChartDrawableRes.chartIconSecondary)!!
    }

    /**
     * Each size is read in pixels with getDimension, then passed through a new DimensionScaler for
     * the item view's context.
     */
    private fun resolveXAxisSpacing(itemView: View): Float {
        val scaler = DimensionScaler(itemView.context)
        return scaler.scale(itemView.resources.getDimension(ThemeDrawableIds.iconProfile))
    }

    private fun resolveValueTextSize(itemView: View): Float {
        val scaler = DimensionScaler(itemView.context)
        return scaler.scale(itemView.resources.getDimension(ThemeDrawableIds.iconSettings))
    }

    private fun resolveRendererRadius(itemView: View): Float {
        val scaler = DimensionScaler(itemView.context)
        return scaler.scale(itemView.resources.getDimension(ThemeDrawableIds.dimenRadiusSmall))
    }

    private fun resolvePaddingBottom(itemView: View): Float {
        val scaler = DimensionScaler(itemView.context)
        return scaler.scale(itemView.resources.getDimension(ThemeDrawableIds.dimenSpacingLarge))
    }

    private fun resolvePaddingTop(itemView: View): Float {
        val scaler = DimensionScaler(itemView.context)
        return scaler.scale(itemView.resources.getDimension(ThemeDrawableIds.imageBanner))
    }

    private fun resolvePaddingLeft(itemView: View): Float {
        val scaler = DimensionScaler(itemView.context)
        return scaler.scale(itemView.resources.getDimension(ThemeDrawableIds.imagePlaceholder))
    }

    companion object {
        /**
         * The x-axis label y offset, given in dp to the chart library.
         */
        const val DEFAULT_SPACING = 8
    }
}
