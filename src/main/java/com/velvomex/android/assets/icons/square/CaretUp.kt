/*
 * Builds a thin upward-pointing chevron as one filled outline the first time Icons.caretUp is
 * read. The getter returns the cached vector if one exists. Otherwise it builds the vector, saves
 * it through also, and returns it, so every read after the first gets the identical ImageVector.
 * Line weight and rounding are fixed by the path coordinates rather than by a stroke setting.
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
 * File-private, so each icon file keeps its own cache under the same name.
 */
private var cachedIcon: ImageVector? = null

val Icons.caretUp: ImageVector get() {
    if (cachedIcon != null) {
        return cachedIcon!!
    }
    // One viewport unit becomes 9dp at the 288dp default size, so the apex near y 9 is drawn about
    // 81dp from the top.
    cachedIcon = Builder(
            name = "Caretup", defaultWidth = 288f.dp, defaultHeight = 288f.dp,
            viewportWidth = 32f, viewportHeight = 32f
    ).apply {
        path(
                fill = SolidColor(Color(0xFF191C1D)),
        ) {
            // The path starts on the right arm's lower end. The four curves form a rounded cap of
            // radius about 1 around (26, 20).
            moveTo(26.7076f, 20.7075f)
            curveTo(26.6147f, 20.8005f, 26.5044f, 20.8742f, 26.383f, 20.9246f)
            curveTo(26.2616f, 20.9749f, 26.1315f, 21.0008f, 26.0001f, 21.0008f)
            curveTo(25.8687f, 21.0008f, 25.7385f, 20.9749f, 25.6171f, 20.9246f)
            curveTo(25.4957f, 20.8742f, 25.3854f, 20.8005f, 25.2926f, 20.7075f)
            // This is the inner apex at y 11.4137. Compared with the outer apex at about 9.0, it
            // gives arms roughly 2.4 units thick.
            lineTo(16.0001f, 11.4137f)
            lineTo(6.7076f, 20.7075f)
            curveTo(6.5199f, 20.8951f, 6.2654f, 21.0006f, 6.0001f, 21.0006f)
            curveTo(5.7347f, 21.0006f, 5.4802f, 20.8951f, 5.2926f, 20.7075f)
            curveTo(5.1049f, 20.5199f, 4.9995f, 20.2654f, 4.9995f, 20.0f)
            curveTo(4.9995f, 19.7346f, 5.1049f, 19.4801f, 5.2926f, 19.2925f)
            lineTo(15.2926f, 9.2925f)
            curveTo(15.3854f, 9.1995f, 15.4957f, 9.1258f, 15.6171f, 9.0754f)
            curveTo(15.7385f, 9.0251f, 15.8687f, 8.9992f, 16.0001f, 8.9992f)
            curveTo(16.1315f, 8.9992f, 16.2616f, 9.0251f, 16.383f, 9.0754f)
            curveTo(16.5044f, 9.1258f, 16.6147f, 9.1995f, 16.7076f, 9.2925f)
            lineTo(26.7076f, 19.2925f)
            curveTo(26.8005f, 19.3854f, 26.8743f, 19.4957f, 26.9246f, 19.6171f)
            curveTo(26.975f, 19.7385f, 27.0009f, 19.8686f, 27.0009f, 20.0f)
            curveTo(27.0009f, 20.1314f, 26.975f, 20.2615f, 26.9246f, 20.3829f)
            curveTo(26.8743f, 20.5043f, 26.8005f, 20.6146f, 26.7076f, 20.7075f)
            close()
        }
    }.build()
        .also { cachedIcon = it }
    return cachedIcon!!
}
