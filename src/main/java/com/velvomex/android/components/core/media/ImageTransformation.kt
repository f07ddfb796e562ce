package com.velvomex.android.components.core.media

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Picasso transformation of loaded images. With [circular], the centred square is cut to a circle
 * laid over [backgroundColor], so transparent images show the theme colour; otherwise the bitmap
 * passes through unchanged.
 */
class ImageTransformation(
    private val circular: Boolean = false,
    @ColorInt private val backgroundColor: Int = Color.TRANSPARENT,
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        if (!circular) return source
        val size = min(source.width, source.height)
        val squared = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor })
        val imagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        canvas.drawCircle(radius, radius, radius, imagePaint)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared !== source) squared.recycle()
        source.recycle()
        return bitmap
    }

    override fun key(): String = "image(circular=$circular, color=$backgroundColor)"
}
