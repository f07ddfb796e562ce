/*
 * Crops a bitmap to a centered circle for Picasso and can stroke a colored ring just inside its
 * edge. The instance method picks the plain or bordered path, and both end in the companion's
 * cropCircleWithBorder. That method squares the source, masks the square with a circle, draws the
 * ring if asked, and recycles the source when told to.
 */
package com.velvomex.picasso

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import com.squareup.picasso.Transformation
import kotlin.math.min

class CircleTransformation(private val withBorder: Boolean = false, private val borderColor: Int = -1, private val borderWidth: Float = 0.0f) : Transformation {

    override fun transform(source: Bitmap): Bitmap = when (withBorder) {
        false -> cropCircle(source, true)
        else -> cropCircleWithBorder(
            source, true,
            withBorder, borderColor, borderWidth
        )
    }

    /**
     * Picasso caches transformed results by this key, so border color and width are part of it;
     * without them, bordered variants would share cached bitmaps.
     */
    override fun key(): String = if (withBorder) "circle(border=$borderColor,$borderWidth)" else "circle"

    companion object {
        fun cropCircle(source: Bitmap, recycle: Boolean): Bitmap {
            return cropCircleWithBorder(source, recycle, false, 0, 0f)
        }

        fun cropCircleWithBorder(
            source: Bitmap,
            recycle: Boolean,
            withBorder: Boolean,
            borderColor: Int,
            borderWidth: Float
        ): Bitmap {
            val size = min(source.width, source.height)
            val borderRadius: Int = (borderWidth / 2).toInt()

            // Centers the square crop: a 200x100 source gives size 100, x 50 and y 0.
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2

            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)

            val bitmap = Bitmap.createBitmap(squaredBitmap.width, squaredBitmap.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)

            val paint = Paint()
            val rect = Rect(0, 0, squaredBitmap.width, squaredBitmap.height)

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)

            // Only the opaque alpha matters here, since this circle serves purely as the mask for
            // the next draw.
            paint.color = 0xff424242.toInt()
            canvas.drawCircle(
                (squaredBitmap.width / 2).toFloat(),
                (squaredBitmap.height / 2).toFloat(),
                (squaredBitmap.width / 2).toFloat(),
                paint
            )

            // SRC_IN keeps the bitmap's pixels only where the circle was drawn, leaving the
            // corners transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            canvas.drawBitmap(squaredBitmap, rect, rect, paint)

            if (withBorder) {
                val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                borderPaint.color = borderColor
                borderPaint.style = Paint.Style.STROKE
                borderPaint.strokeWidth = borderWidth

                // Shrinking the radius by half the stroke keeps the ring inside the bitmap: width
                // 8 on size 100 gives radius 46, so the stroke spans 42 to 50.
                canvas.drawCircle(
                    (squaredBitmap.width / 2).toFloat(),
                    (squaredBitmap.height / 2).toFloat(),
                    (squaredBitmap.width / 2 - borderRadius).toFloat(),
                    borderPaint
                )
            }

            // Picasso's Transformation contract expects the source to be recycled when a new
            // bitmap is returned, which is why transform passes true.
            if (recycle) {
                source.recycle()
            }
            return bitmap
        }
    }
}
