/*
 * Precomputes one paint and arc per element in setProgressElements, advancing a running start
 * angle. onDraw draws the stored arcs inside the view's current size. Setting elements does not
 * redraw, so refresh has to follow.
 */
package com.velvomex.designcomponents.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velvomex.designcomponents.views.model.ProgressCanvasElement
import com.velvomex.designcomponents.views.model.ProgressElement

/**
 * A ring of coloured arcs, one per [ProgressElement], each as long as its percent of the full
 * circle (100 percent), laid end to end from the top, clockwise.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var elements: List<ProgressCanvasElement> = emptyList()

    private val bounds = RectF()

    fun setProgressElements(progressElements: List<ProgressElement>) {
        val strokeWidth = resources.displayMetrics.density * STROKE_DP
        // start accumulates each sweep, so each arc begins where the previous one ended.
        var start = START_ANGLE
        elements = progressElements.map { element ->
            val sweep = element.percent.coerceIn(0f, 100f) * 360f / 100f
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                this.strokeWidth = strokeWidth
                color = ContextCompat.getColor(context, element.color)
            }
            // The stroke is centred on the arc's path, so insetting by half its width keeps the
            // whole stroke inside the view.
            ProgressCanvasElement(startPosition = start, offset = strokeWidth / 2, value = sweep, paint = paint)
                .also { start += sweep }
        }
    }

    /**
     * Needed after setProgressElements, which changes the arcs without invalidating.
     */
    fun refresh() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        elements.forEach { element ->
            bounds.set(element.offset, element.offset, width - element.offset, height - element.offset)
            canvas.drawArc(bounds, element.startPosition, element.value, false, element.paint)
        }
    }

    private companion object {
        const val START_ANGLE = -90f
        const val STROKE_DP = 4f
    }
}
