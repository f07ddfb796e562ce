/*
 * Subclasses the MPAndroidChart line renderer, built from the chart's own animator and viewport
 * handler, and changes only where value text lands.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.utils

import android.graphics.Canvas
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.renderer.LineChartRenderer

/**
 * Draws the chart's value labels shifted up by a fixed vertical offset.
 */
internal class ShiftedAxisLabelRenderer(
    chart: LineChart,
    private val labelOffsetY: Float
) : LineChartRenderer(chart, chart.animator, chart.viewPortHandler) {

    override fun drawValue(
        c: Canvas,
        formattedLabel: String?,
        x: Float,
        y: Float,
        color: Int
    ) {
        // Screen y grows downward, so a label at y = 200 with an offset of 12 is drawn at y = 188.
        super.drawValue(c, formattedLabel, x, y - labelOffsetY, color)
    }
}
