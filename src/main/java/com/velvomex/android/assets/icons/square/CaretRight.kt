/*
 * Builds a thin right-pointing chevron as one filled outline the first time Icons.caretRight is
 * read, and keeps it in a file-private cache. Every later read returns that same ImageVector
 * without rebuilding the path. The getter checks the cache first. On a miss, it builds the vector,
 * stores it through also, and returns it, so the non-null assertion at the end reads a value that
 * has just been set.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Private to this file's facade class, so it does not collide with the same name in the other icon
 * files.
 */
private var cachedIcon: ImageVector? = null

val Icons.caretRight: ImageVector get() {
    if (cachedIcon != null) {
        return cachedIcon!!
    }
    // The path coordinates are in 32-unit viewport space; at the 288dp default size, one unit is
    // 9dp.
    cachedIcon = Builder(
            name = "Caretright", defaultWidth = 288f.dp, defaultHeight = 288f.dp,
            viewportWidth = 32f, viewportHeight = 32f
    ).apply {
        path(
                fill = SolidColor(Color(0xFF191C1D)),
        ) {
            // The shape is filled, not stroked. Each rounded end is a pair of cubic curves around
            // a centre such as (12, 26) with radius about 1, so the line weight comes only from
            // these coordinates.
            moveTo(22.7076f, 16.7075f)
            lineTo(12.7076f, 26.7075f)
            curveTo(12.6147f, 26.8004f, 12.5044f, 26.8741f, 12.383f, 26.9244f)
            curveTo(12.2616f, 26.9747f, 12.1315f, 27.0006f, 12.0001f, 27.0006f)
            curveTo(11.8687f, 27.0006f, 11.7386f, 26.9747f, 11.6172f, 26.9244f)
            curveTo(11.4958f, 26.8741f, 11.3855f, 26.8004f, 11.2926f, 26.7075f)
            curveTo(11.1997f, 26.6146f, 11.126f, 26.5043f, 11.0757f, 26.3829f)
            curveTo(11.0254f, 26.2615f, 10.9995f, 26.1314f, 10.9995f, 26.0f)
            curveTo(10.9995f, 25.8686f, 11.0254f, 25.7385f, 11.0757f, 25.6171f)
            curveTo(11.126f, 25.4957f, 11.1997f, 25.3854f, 11.2926f, 25.2925f)
            // This is the inner vertex. Against the outer tip near x 23.0, it leaves arms about
            // 2.4 units thick, thinner than the 3.6 of caretRightBold.
            lineTo(20.5863f, 16.0f)
            lineTo(11.2926f, 6.7075f)
            curveTo(11.1049f, 6.5199f, 10.9995f, 6.2654f, 10.9995f, 6.0f)
            curveTo(10.9995f, 5.7346f, 11.1049f, 5.4802f, 11.2926f, 5.2925f)
            curveTo(11.4802f, 5.1049f, 11.7347f, 4.9995f, 12.0001f, 4.9995f)
            curveTo(12.2654f, 4.9995f, 12.5199f, 5.1049f, 12.7076f, 5.2925f)
            lineTo(22.7076f, 15.2925f)
            curveTo(22.8005f, 15.3854f, 22.8743f, 15.4957f, 22.9246f, 15.6171f)
            curveTo(22.975f, 15.7385f, 23.0009f, 15.8686f, 23.0009f, 16.0f)
            curveTo(23.0009f, 16.1314f, 22.975f, 16.2615f, 22.9246f, 16.3829f)
            curveTo(22.8743f, 16.5043f, 22.8005f, 16.6146f, 22.7076f, 16.7075f)
            close()
        }
    }.build()
        .also { cachedIcon = it }
    return cachedIcon!!
}
