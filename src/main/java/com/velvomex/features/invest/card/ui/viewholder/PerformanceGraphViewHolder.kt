/*
 * Draws a performance line chart inside a list row, with a tooltip icon on the selected point.
 * bind must run before updatePartial: it stores the value formatter, loads the data through
 * applyData, styles the chart and axes, and installs the touch and selection listeners. applyData
 * handles both first and later loads; it refreshes the entry count the tooltip offset depends on,
 * and clears the chart when there is no data set. currentEntry tracks which entry currently holds
 * the tooltip icon, so that only one icon is shown at a time.
 */
package com.velvomex.features.invest.card.ui.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.velvomex.features.invest.card.InvestCardDrawables
import com.velvomex.features.invest.card.InvestCardIcons
import com.velvomex.features.invest.card.InvestCardLayouts
import com.velvomex.features.invest.card.databinding.InvestCardChartBinding
import com.velvomex.features.invest.card.ui.viewmodel.PerformanceGraphViewModel
import com.velvomex.features.invest.card.utils.DashedLineRenderer
import com.velvomex.features.invest.card.utils.PerformanceToolTipDrawable
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.rise.ThemeColorIds
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.DimensionScaler

class PerformanceGraphViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    enum class Layouts(val layoutId: Int) {
        DEFAULT(InvestCardLayouts.performanceGraph)
    }

    private val binding: InvestCardChartBinding = InvestCardChartBinding.bind(itemView)
    /**
     * Read at construction, before bind replaces the view's touch listener, so the replacement can
     * still forward each event to the chart's own handler for highlighting.
     */
    private val touchListener: ChartTouchListener<*> = binding.chart.onTouchListener

    /**
     * This dimension and the next are used only as the tooltip's price and date text sizes.
     */
    private val topPadding: Float by lazy { itemView.resources.getDimension(ThemeDrawableIds.iconSettings) }
    private val bottomPadding: Float by lazy { itemView.resources.getDimension(ThemeDrawableIds.iconProfile) }
    private val labelSize: Float by lazy {
        DimensionScaler(itemView.context).scale(itemView.resources.getDimension(InvestCardDrawables.drawable))
    }
    private val highlightSize: Float by lazy {
        DimensionScaler(itemView.context)
            .scale(itemView.resources.getDimension(ThemeDrawableIds.dimenSpacingSmall))
    }
    private val axisWidth: Float by lazy {
        DimensionScaler(itemView.context)
            .scale(itemView.resources.getDimension(ThemeDrawableIds.dimenSpacingMedium))
    }
    private val fillDrawable: Drawable by lazy {
        ContextCompat.getDrawable(
            itemView.context,
            InvestCardIcons.chartFill
        )!!
    }
    private val fillColor: Int by lazy { itemView.context.resolveColorAttr(ThemeAttributes.chartColor) }
    /**
     * Resolves the same theme attribute as fillColor, so the line and its fill share one color.
     */
    private val lineColor: Int by lazy { itemView.context.resolveColorAttr(ThemeAttributes.chartColor) }

    /**
     * Set in bind and reused by updatePartial; calling updatePartial before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var valueFormatter: ValueFormatter
    private lateinit var currentEntry: Entry
    /**
     * Entry count of the data set last passed to applyData, or 0 when it was null; it scales the
     * tooltip's horizontal shift.
     */
    private var count = 0

    private fun setupChart() = with(binding.chart) {
        checkNotNull(this)
        renderer = DashedLineRenderer(this, axisWidth, highlightSize, lineColor)
        setScaleEnabled(false)
        setNoDataTextColor(itemView.context.resolveColorAttr(ThemeAttributes.noDataTextColor))

        setDrawGridBackground(false)
        setPinchZoom(false)
        description.isEnabled = false
        isDoubleTapToZoomEnabled = false
        legend.isEnabled = false // hide legend
        // Int.MAX_VALUE keeps the value-count limit from ever being reached.
        setMaxVisibleValueCount(Int.MAX_VALUE)
        // Adds labelSize of extra top offset.
        setExtraOffsets(0f, labelSize, 0f, 0f)
    }

    private fun setupLeftAxis() = binding.chart.axisLeft.apply {
        isEnabled = false
        setDrawLabels(false)
        setDrawAxisLine(false)
        setLabelCount(3, true)
        textColor = ContextCompat.getColor(itemView.context, ThemeColorIds.colorBackground)
        spaceTop = 0f
        spaceBottom = 0f
    }

    private fun setupRightAxis() = with(binding.chart.axisRight) {
        setDrawLabels(false)
        setDrawAxisLine(false)
        setDrawGridLines(false)
    }

    private fun setupXAxis() = with(binding.chart.xAxis) {
        isEnabled = false
    }

    /**
     * Inside apply, this@PerformanceGraphViewHolder is needed to reach the holder's fillColor and
     * fillDrawable, because LineDataSet has properties with the same names.
     */
    private fun styleDataSet(dataSet: LineDataSet?, valueFormatter: ValueFormatter) {
        dataSet?.apply {
            fillColor = this@PerformanceGraphViewHolder.fillColor
            setDrawFilled(true)
            setValueFormatter(valueFormatter)
            setDrawValues(false)
            // currentEntry starts as the last entry of the first styled data set and is not reset
            // on later loads; the selection listener relies on it being initialized before a value
            // is selected.
            if (!::currentEntry.isInitialized) {
                currentEntry = getEntryForIndex(entryCount - 1)
            }
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawCircles(true)
            setDrawCircleHole(false)
            setDrawIcons(true)
            this.fillDrawable = this@PerformanceGraphViewHolder.fillDrawable
            lineWidth = 1.5f
        }
    }

    private fun setNoDataMessage(message: String?) = binding.chart.run {
        setNoDataText(message)
    }

    /**
     * The data is applied and the no-data message set before the chart and axis setup runs, and
     * the listeners are installed last.
     */
    fun bind(
        valueFormatter: ValueFormatter,
        graphClickListener: () -> Unit,
        partialBinding: PerformanceGraphViewModel.PartialBinding
    ) = with(binding.chart) {
        showContextMenu()
        this@PerformanceGraphViewHolder.valueFormatter = valueFormatter
        applyData(partialBinding.dataSet, valueFormatter)
        setNoDataMessage(partialBinding.message)

        setupChart()
        setupLeftAxis()
        setupRightAxis()
        setupXAxis()

        // Each touch event, including moves, goes first to the chart's own listener and then to
        // graphClickListener; returning true consumes the event.
        setOnTouchListener { v, event ->
            touchListener.onTouch(v, event)
            graphClickListener.invoke()
            true
        }

        // Tooltip behaviour
        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry, h: Highlight) {
                if (entry.data != null) {
                    // Entries with non-null data must carry PerformanceGraphViewModel.GraphData,
                    // otherwise this cast throws ClassCastException.
                    val graphData = entry.data as PerformanceGraphViewModel.GraphData
                    val dsp = entry.x
                    // The shift grows linearly with the entry's x value: with count 10 and x 5 it
                    // is 5 × 25.3 − 130 = −3.5.
                    entry.icon = PerformanceToolTipDrawable(
                        date = graphData.date,
                        price = graphData.value,
                        priceTextSize = topPadding,
                        dateTextSize = bottomPadding,
                        toolTipShift = (dsp * (253f/count)) - 130
                    )
                    // Clears the icon from the previously selected entry, so only the newest
                    // selection shows a tooltip.
                    if (currentEntry !== entry) currentEntry.icon = null
                    currentEntry = entry
                }
            }

            override fun onNothingSelected() {
                // do nothing
            }
        })
    }

    /**
     * The incoming data set (possibly null) becomes the receiver, and the formatter stored by bind
     * is reused.
     */
    fun updatePartial(partialBinding: PerformanceGraphViewModel.PartialBinding) = with(
        partialBinding.dataSet
    ) {
        applyData(this, this@PerformanceGraphViewHolder.valueFormatter)
        setNoDataMessage(partialBinding.message)
    }

    private fun applyData(dataSet: LineDataSet?, valueFormatter: ValueFormatter)  {
        // When dataSet is null, count becomes 0 and the chart's previous data is cleared.
        count = dataSet?.entryCount ?: 0
        // With no data set, the old chart data is cleared, so the no-data text is shown instead of
        // stale points.
        if (dataSet == null) binding.chart.clear()
        dataSet?.let {
            styleDataSet(it, valueFormatter)
            binding.chart.run {
                data = LineData(it)
            }
        }

        with(binding.chart) {
            invalidate()
            // Clears any selection left over from the previous data before replaying the 700 ms
            // vertical animation.
            highlightValue(null)
            animateY(700, Easing.EaseInOutCubic)
        }
    }

    companion object
}
