/*
 * Draws an ordered-list number such as "3." in the leading margin of the first line of each
 * paragraph it covers. The margin is indent pixels on the first line and restIndent on the others.
 * The number is drawn with the given typeface, and the paint is put back afterwards.
 */
package com.velvomex.utils.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.style.LeadingMarginSpan

class NumberedLeadingMarginSpan(
    private val indent: Int,
    private val number: Int,
    restIndent: Int = indent,
    private val typeface: Typeface,
) : LeadingMarginSpan.Standard(indent, restIndent) {

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout,
    ) {
        // Only the paragraph's first line gets a number; wrapped lines keep the margin blank.
        if (first) {
            val orgStyle = p.style
            val orgTypeface = p.typeface
            // The same Paint also draws the body text, so its style and typeface are saved here
            // and restored below.
            p.style = Paint.Style.FILL
            val bulletString = "$number."
            p.typeface = typeface
            val xWidth = p.measureText(bulletString)
            // The number is centered at half the indent from x, and dir flips the side for
            // right-to-left text. Example: indent 40, x 0, dir 1, width 12 gives 20 - 6 = 14.
            c.drawText(
                bulletString,
                x + dir * (indent / 2) - xWidth / 2,
                baseline.toFloat(),
                p
            )
            p.style = orgStyle
            p.typeface = orgTypeface
        }
    }
}

/** The numbered margin span under the name the typeface annotations use. */
typealias TypefaceSizeSpan = NumberedLeadingMarginSpan
