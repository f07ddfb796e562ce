/*
 * Draws a text range with a fixed prefix string in front of it, so mask literals appear on screen
 * without being inserted into the edited text.
 */
package com.velvomex.designcomponents.formfield.util.watchers

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class MaskSpan(val spanCharacter: String) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width is the prefix width plus the covered text width, truncated to Int, so it
        // matches what draw renders.
        return (
            paint.measureText(spanCharacter, 0, spanCharacter.length) +
                paint.measureText(text, start, end)
            ).toInt()
    }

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
        canvas.drawText(spanCharacter + text?.subSequence(start, end), x, y.toFloat(), paint)
    }
}
