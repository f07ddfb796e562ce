/*
 * Draws the spanned characters followed by a fixed replacement string, without inserting that
 * string into the text. getSize reserves room for both, and draw paints them as one string at the
 * span's origin and baseline.
 */
package com.velvomex.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

open class SuffixReplacementSpan(private val replacement: String) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val subSequence = text?.subSequence(start, end)
        canvas.drawText(subSequence.toString() + replacement, x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the sum of both measured widths, truncated to Int. Example: 30.6 + 12.7 =
        // 43.3 gives 43.
        val replaceTextSize = paint.measureText(replacement, 0, replacement.length)
        val subTextSize = paint.measureText(text, start, end)
        return (replaceTextSize + subTextSize).toInt()
    }
}
