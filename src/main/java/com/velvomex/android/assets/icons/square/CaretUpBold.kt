/*
 * Builds a heavy upward-pointing chevron as one filled path on first read of Icons.caretUpBold. It
 * keeps the result in a file-private cache for later reads. A cache hit returns immediately. A
 * miss runs the Builder, stores the vector through also, and returns it. Thickness and end
 * rounding are fixed by the coordinates, and they match caretRightBold rotated a quarter turn.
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
 * Null until the first read; after that it holds the single built icon for this getter.
 */
private var cachedIcon: ImageVector? = null

val Icons.caretUpBold: ImageVector get() {
    if (cachedIcon != null) {
        return cachedIcon!!
    }
    // The 32-unit viewport is scaled by 9 to 288dp, so the centre column at x 16 lands at 144dp.
    cachedIcon = Builder(
            name = "Caretupbold", defaultWidth = 288f.dp, defaultHeight = 288f.dp,
            viewportWidth = 32f, viewportHeight = 32f
    ).apply {
        path(
                fill = SolidColor(Color(0xFF191C1D)),
        ) {
            // The right cap uses radius 1.5 around (26, 20), reaching y 21.5024, against radius 1
            // in caretUp.
            moveTo(27.0612f, 21.0612f)
            curveTo(26.9218f, 21.2011f, 26.7563f, 21.312f, 26.5739f, 21.3877f)
            curveTo(26.3916f, 21.4634f, 26.1961f, 21.5024f, 25.9987f, 21.5024f)
            curveTo(25.8013f, 21.5024f, 25.6058f, 21.4634f, 25.4235f, 21.3877f)
            curveTo(25.2411f, 21.312f, 25.0756f, 21.2011f, 24.9362f, 21.0612f)
            // This is the inner apex at y 12.125. With the outer apex at about 8.5, the arm is
            // about 3.6 units thick.
            lineTo(15.9999f, 12.125f)
            lineTo(7.0612f, 21.0612f)
            curveTo(6.7794f, 21.343f, 6.3972f, 21.5013f, 5.9987f, 21.5013f)
            curveTo(5.6002f, 21.5013f, 5.218f, 21.343f, 4.9362f, 21.0612f)
            curveTo(4.6544f, 20.7794f, 4.4961f, 20.3973f, 4.4961f, 19.9987f)
            curveTo(4.4961f, 19.6002f, 4.6544f, 19.218f, 4.9362f, 18.9362f)
            lineTo(14.9362f, 8.9362f)
            curveTo(15.0756f, 8.7964f, 15.2411f, 8.6854f, 15.4235f, 8.6097f)
            curveTo(15.6058f, 8.534f, 15.8013f, 8.4951f, 15.9987f, 8.4951f)
            curveTo(16.1961f, 8.4951f, 16.3916f, 8.534f, 16.5739f, 8.6097f)
            curveTo(16.7563f, 8.6854f, 16.9218f, 8.7964f, 17.0612f, 8.9362f)
            lineTo(27.0612f, 18.9362f)
            curveTo(27.201f, 19.0756f, 27.312f, 19.2412f, 27.3877f, 19.4235f)
            curveTo(27.4634f, 19.6058f, 27.5024f, 19.8013f, 27.5024f, 19.9987f)
            curveTo(27.5024f, 20.1962f, 27.4634f, 20.3916f, 27.3877f, 20.574f)
            curveTo(27.312f, 20.7563f, 27.201f, 20.9219f, 27.0612f, 21.0612f)
            close()
        }
    }.build()
        .also { cachedIcon = it }
    return cachedIcon!!
}
