/*
 * Lazily builds a bold downward caret as one filled outline and keeps it in a file-private
 * variable. Later calls get that stored instance back.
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

/**
 * File-private cache, null until the first call builds the vector.
 */
private var cachedIcon: ImageVector? = null

fun Icons.getCaretDownBoldIcon(): ImageVector {
    (cachedIcon)?.let {
        return@getCaretDownBoldIcon it
    }
    cachedIcon = ImageVector.Builder(
                name = "Caretdownbold",
                defaultWidth = 288.0.dp,
                defaultHeight = 288.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f,
                ).apply {
                // One closed contour traces both arms. The rounded arm ends are centred near (6,
                // 12) and (26, 12) with a radius of about 1.5, so each arm is 3 units thick, or 27
                // dp at the default 288 dp. The outer tip reaches y 23.5 and the inner notch sits
                // at (16, 19.875). The last lineTo bridges the tiny gap from (27.0637, 13.06) back
                // to the start point before close().
                path(fill = SolidColor(Color(0xFF191C1D)), pathBuilder = {
            moveTo(27.0612f, 13.0613f)
            lineTo(17.0612f, 23.0613f)
            curveTo(16.9218f, 23.2011f, 16.7563f, 23.312f, 16.5739f, 23.3878f)
            curveTo(16.3916f, 23.4635f, 16.1961f, 23.5024f, 15.9987f, 23.5024f)
            curveTo(15.8013f, 23.5024f, 15.6058f, 23.4635f, 15.4235f, 23.3878f)
            curveTo(15.2411f, 23.312f, 15.0756f, 23.2011f, 14.9362f, 23.0613f)
            lineTo(4.9362f, 13.0613f)
            curveTo(4.6544f, 12.7795f, 4.4961f, 12.3973f, 4.4961f, 11.9988f)
            curveTo(4.4961f, 11.6002f, 4.6544f, 11.218f, 4.9362f, 10.9363f)
            curveTo(5.218f, 10.6545f, 5.6002f, 10.4962f, 5.9987f, 10.4962f)
            curveTo(6.3972f, 10.4962f, 6.7794f, 10.6545f, 7.0612f, 10.9363f)
            lineTo(15.9999f, 19.875f)
            lineTo(24.9387f, 10.935f)
            curveTo(25.2205f, 10.6532f, 25.6027f, 10.4949f, 26.0012f, 10.4949f)
            curveTo(26.3997f, 10.4949f, 26.7819f, 10.6532f, 27.0637f, 10.935f)
            curveTo(27.3455f, 11.2168f, 27.5038f, 11.599f, 27.5038f, 11.9975f)
            curveTo(27.5038f, 12.396f, 27.3455f, 12.7782f, 27.0637f, 13.06f)
            lineTo(27.0612f, 13.0613f)
            close()
        }, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Companion.Butt, strokeLineJoin = StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.Companion.NonZero)
            }.build()
    // The !! is needed because the cache is a var. It cannot be null here, right after the
    // assignment.
    return cachedIcon!!
}
