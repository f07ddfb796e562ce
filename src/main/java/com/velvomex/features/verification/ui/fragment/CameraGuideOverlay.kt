/*
 * Darkens the whole view except a centered rounded rectangle whose width is three halves of its
 * height, recomputing that cutout on every foreground draw. The rectangle and its inverse-filled
 * path live in fields. getPath and getRectangle return those same live objects, so callers see the
 * last draw's geometry, or empty values before the first draw.
 */
package com.velvomex.features.verification.ui.fragment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

internal class CameraGuideOverlay: View {

    private val overlayColor = Color.parseColor("#A6000000")

    private val roundRectPaint = Paint().apply {
        color = Color.TRANSPARENT
        strokeWidth = 10f
    }

    private val pathPaint = Paint().apply {
        color = Color.TRANSPARENT
        strokeWidth = 10f
    }

    private val clipPath = Path()
    private val cutoutRect = RectF()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun getPath(): Path {
        return clipPath
    }

    fun getRectangle(): RectF {
        return cutoutRect
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        val margin = 40f
        val aspectRatio = 1.5f

        val minDimension = minOf(canvas.width, canvas.height)
        val width = minDimension - 2 * margin
        // Example: a 1080 x 1920 canvas gives width 1080 - 80 = 1000 and height 1000 / 1.5 ≈
        // 666.7. The cutout then spans 40..1040 across and about 626.7..1293.3 down.
        val height = width / aspectRatio

        val left = (canvas.width - width) / 2
        val top = (canvas.height - height) / 2

        cutoutRect.left = left
        cutoutRect.top = top
        cutoutRect.right = left + width
        cutoutRect.bottom = top + height

        // The same Path is reused across draws, so without this reset the rounded rectangles would
        // pile up on every redraw.
        clipPath.reset()
        clipPath.addRoundRect(cutoutRect, 40f, 40f, Path.Direction.CW)
        // Inverse fill: the path covers everything outside the rounded cutout
        clipPath.fillType = Path.FillType.INVERSE_EVEN_ODD

        canvas.drawRoundRect(cutoutRect, 40f, 40f, roundRectPaint)
        canvas.drawPath(clipPath, pathPaint)

        canvas.clipPath(clipPath)
        // The clip limits this black fill, with alpha 0xA6, to the area outside the cutout,
        // leaving the cutout undarkened.
        canvas.drawColor(overlayColor)
    }

    companion object
}
