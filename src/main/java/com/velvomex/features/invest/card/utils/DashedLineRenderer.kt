/*
 * Extends the MPAndroidChart line renderer so a highlighted point shows a dashed vertical line
 * rising from the bottom of the canvas, and value labels are moved by fixed offsets. Both
 * overrides subtract labelOffsetY, so the dashed line ends at the same height as the shifted
 * label.
 */
package com.velvomex.features.invest.card.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer

class DashedLineRenderer(
    chart: LineChart,
    private val labelOffsetX: Float,
    private val labelOffsetY: Float,
    private val lineColor: Int
) : LineChartRenderer(chart, chart.animator, chart.viewPortHandler) {

    /**
     * A new Paint is built on each highlight draw, with dashes 15 px on and 15 px off and a 5 px
     * stroke.
     */
    override fun drawHighlightLines(canvas: Canvas, x: Float, y: Float, set: ILineScatterCandleRadarDataSet) {
        val dashedPaint: Paint = Paint().apply {
            color = lineColor
            pathEffect = DashPathEffect(floatArrayOf(15f, 15f), 0f)
            strokeWidth = 5f
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND
        }

        canvas.drawLine(
            x,
            canvas.height.toFloat(),
            x,
            y - labelOffsetY,
            dashedPaint
        )
    }

    /**
     * Labels right of the canvas centre move left by labelOffsetX and the others move right, which
     * pushes edge labels inward; e.g. width 1000, x 700, offset 40 draws at 660.
     */
    override fun drawValue(canvas: Canvas, valueText: String?, x: Float, y: Float, textColor: Int) {
        super.drawValue(
            canvas,
            valueText,
            if (x > canvas.width / 2) x - labelOffsetX else x + labelOffsetX,
            y - labelOffsetY,
            textColor
        )
    }
}
