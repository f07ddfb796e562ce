/*
 * Lazily builds a thin downward caret as one filled contour and keeps it in a file-private
 * variable. Every call after the first returns that stored instance.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

private var cachedIcon: ImageVector? = null

/**
 * The Icons receiver is never read inside the body; it only lets callers write
 * Icons.getCaretDownIcon().
 */
fun Icons.getCaretDownIcon(): ImageVector {
    (cachedIcon)?.let {
        return@getCaretDownIcon it
    }
    // The name Caretdown labels the vector. The sizes give a scale of 9 dp per viewport unit.
    cachedIcon = ImageVector.Builder(
                name = "Caretdown",
                defaultWidth = 288.0.dp,
                defaultHeight = 288.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f,
                ).apply {
                // A single contour with round arm ends of radius about 1, centred at (6, 12) and
                // (26, 12), so the arms are 2 units thick. That is 18 dp at default size, against
                // 3 units in the bold caret. The outer tip is at (16, 23.0) and the inner notch at
                // (16, 20.5863). Being one contour, its whole interior is painted by the NonZero
                // fill.
                path(fill = SolidColor(Color(0xFF191C1D)), pathBuilder = {
            moveTo(26.7076f, 12.7075f)
            lineTo(16.7076f, 22.7075f)
            curveTo(16.6147f, 22.8005f, 16.5044f, 22.8742f, 16.383f, 22.9246f)
            curveTo(16.2616f, 22.9749f, 16.1315f, 23.0008f, 16.0001f, 23.0008f)
            curveTo(15.8687f, 23.0008f, 15.7385f, 22.9749f, 15.6171f, 22.9246f)
            curveTo(15.4957f, 22.8742f, 15.3854f, 22.8005f, 15.2926f, 22.7075f)
            lineTo(5.2926f, 12.7075f)
            curveTo(5.1049f, 12.5199f, 4.9995f, 12.2654f, 4.9995f, 12.0f)
            curveTo(4.9995f, 11.7346f, 5.1049f, 11.4801f, 5.2926f, 11.2925f)
            curveTo(5.4802f, 11.1049f, 5.7347f, 10.9995f, 6.0001f, 10.9995f)
            curveTo(6.2654f, 10.9995f, 6.5199f, 11.1049f, 6.7076f, 11.2925f)
            lineTo(16.0001f, 20.5863f)
            lineTo(25.2926f, 11.2925f)
            curveTo(25.3855f, 11.1996f, 25.4958f, 11.1259f, 25.6172f, 11.0756f)
            curveTo(25.7386f, 11.0253f, 25.8687f, 10.9995f, 26.0001f, 10.9995f)
            curveTo(26.1315f, 10.9995f, 26.2616f, 11.0253f, 26.383f, 11.0756f)
            curveTo(26.5044f, 11.1259f, 26.6147f, 11.1996f, 26.7076f, 11.2925f)
            curveTo(26.8005f, 11.3854f, 26.8742f, 11.4957f, 26.9245f, 11.6171f)
            curveTo(26.9747f, 11.7385f, 27.0006f, 11.8686f, 27.0006f, 12.0f)
            curveTo(27.0006f, 12.1314f, 26.9747f, 12.2615f, 26.9245f, 12.3829f)
            curveTo(26.8742f, 12.5043f, 26.8005f, 12.6146f, 26.7076f, 12.7075f)
            close()
        }, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Companion.Butt, strokeLineJoin = StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.Companion.NonZero)
            }.build()
    // Returns what was just stored. The !! only satisfies the compiler, because a var cannot be
    // smart-cast.
    return cachedIcon!!
}
