/*
 * Builds a vector icon of an S-shaped stroke crossed by a vertical bar the first time the
 * extension property on Icons is read, then caches it in a file-private variable for later reads.
 * One filled path traces the whole outer outline. The two enclosed counters of the S are separate
 * subpaths wound opposite to that outline, so the NonZero rule leaves them unfilled.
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
 * This is separate from the cache of the same name in the card icon file because each is private
 * to its own file.
 */
private var cachedIcon: ImageVector? = null

public val Icons.CurrencyDollar: ImageVector
    get() {
        // Once the cache is set, it is returned as it is; this file never clears it.
        if (cachedIcon != null){
            return cachedIcon!!
        }
        // The viewport and default size match the card icon, so one unit is again 9dp.
        cachedIcon = ImageVector.Builder(
            name = "Currencydollar",
            defaultWidth = 288.0.dp,
            defaultHeight = 288.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
            autoMirror = false,
        ).apply {
                // Because stroke is null, the stroke width, cap, join and miter values here do not
                // affect rendering; only the solid fill does.
                path(
                    fill = SolidColor(Color(0xFF191C1D)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType =  PathFillType.NonZero,
                ) {
                    // The outline starts at (19,15) and goes up the bar's right edge into the
                    // upper arm. That arm has an inner radius-4 arc around (18,11) out to (22,11),
                    // a radius-1 end cap centered at (23,11), and an outer radius-6 arc back to
                    // (18,5).
                    moveTo(19.0f, 15.0f)
                    horizontalLineTo(17.0f)
                    verticalLineTo(7.0f)
                    horizontalLineTo(18.0f)
                    curveTo(19.0609f, 7.0f, 20.0783f, 7.4214f, 20.8284f, 8.1716f)
                    curveTo(21.5786f, 8.9217f, 22.0f, 9.9391f, 22.0f, 11.0f)
                    curveTo(22.0f, 11.2652f, 22.1054f, 11.5196f, 22.2929f, 11.7071f)
                    curveTo(22.4804f, 11.8946f, 22.7348f, 12.0f, 23.0f, 12.0f)
                    curveTo(23.2652f, 12.0f, 23.5196f, 11.8946f, 23.7071f, 11.7071f)
                    curveTo(23.8946f, 11.5196f, 24.0f, 11.2652f, 24.0f, 11.0f)
                    curveTo(23.9983f, 9.4092f, 23.3657f, 7.884f, 22.2408f, 6.7592f)
                    curveTo(21.116f, 5.6343f, 19.5908f, 5.0016f, 18.0f, 5.0f)
                    horizontalLineTo(17.0f)
                    // The top of the bar rises to y 3, and a radius-1 cap centered at (16,3)
                    // brings the outline to the left edge x 15.
                    verticalLineTo(3.0f)
                    curveTo(17.0f, 2.7348f, 16.8946f, 2.4804f, 16.7071f, 2.2929f)
                    curveTo(16.5196f, 2.1054f, 16.2652f, 2.0f, 16.0f, 2.0f)
                    curveTo(15.7348f, 2.0f, 15.4804f, 2.1054f, 15.2929f, 2.2929f)
                    curveTo(15.1054f, 2.4804f, 15.0f, 2.7348f, 15.0f, 3.0f)
                    verticalLineTo(5.0f)
                    horizontalLineTo(14.0f)
                    // The upper-left bowl is a radius-6 arc around (14,11), running from (14,5)
                    // through (8,11) to (14,17).
                    curveTo(12.4087f, 5.0f, 10.8826f, 5.6321f, 9.7574f, 6.7574f)
                    curveTo(8.6321f, 7.8826f, 8.0f, 9.4087f, 8.0f, 11.0f)
                    curveTo(8.0f, 12.5913f, 8.6321f, 14.1174f, 9.7574f, 15.2426f)
                    curveTo(10.8826f, 16.3679f, 12.4087f, 17.0f, 14.0f, 17.0f)
                    horizontalLineTo(15.0f)
                    // The lower arm runs from the bar's left edge at y 25 along a radius-4 arc
                    // around (13,21) to (9,21). It ends in a cap centered at (8,21) and returns by
                    // a radius-6 arc to (13,27).
                    verticalLineTo(25.0f)
                    horizontalLineTo(13.0f)
                    curveTo(11.9391f, 25.0f, 10.9217f, 24.5786f, 10.1716f, 23.8284f)
                    curveTo(9.4214f, 23.0783f, 9.0f, 22.0609f, 9.0f, 21.0f)
                    curveTo(9.0f, 20.7348f, 8.8946f, 20.4804f, 8.7071f, 20.2929f)
                    curveTo(8.5196f, 20.1054f, 8.2652f, 20.0f, 8.0f, 20.0f)
                    curveTo(7.7348f, 20.0f, 7.4804f, 20.1054f, 7.2929f, 20.2929f)
                    curveTo(7.1054f, 20.4804f, 7.0f, 20.7348f, 7.0f, 21.0f)
                    curveTo(7.0016f, 22.5908f, 7.6343f, 24.116f, 8.7592f, 25.2408f)
                    curveTo(9.8841f, 26.3657f, 11.4092f, 26.9983f, 13.0f, 27.0f)
                    horizontalLineTo(15.0f)
                    // The bottom cap is centered at (16,29), so the bar spans y 2 to 30 overall.
                    verticalLineTo(29.0f)
                    curveTo(15.0f, 29.2652f, 15.1054f, 29.5196f, 15.2929f, 29.7071f)
                    curveTo(15.4804f, 29.8946f, 15.7348f, 30.0f, 16.0f, 30.0f)
                    curveTo(16.2652f, 30.0f, 16.5196f, 29.8946f, 16.7071f, 29.7071f)
                    curveTo(16.8946f, 29.5196f, 17.0f, 29.2652f, 17.0f, 29.0f)
                    verticalLineTo(27.0f)
                    horizontalLineTo(19.0f)
                    // The lower-right bowl is a radius-6 arc around (19,21) from (19,27) through
                    // (25,21) back to the starting point (19,15).
                    curveTo(20.5913f, 27.0f, 22.1174f, 26.3679f, 23.2426f, 25.2426f)
                    curveTo(24.3679f, 24.1174f, 25.0f, 22.5913f, 25.0f, 21.0f)
                    curveTo(25.0f, 19.4087f, 24.3679f, 17.8826f, 23.2426f, 16.7574f)
                    curveTo(22.1174f, 15.6321f, 20.5913f, 15.0f, 19.0f, 15.0f)
                    close()
                    // The upper counter is a radius-4 arc around (14,11) closed by the bar's left
                    // edge at x 15. It is traced opposite to the outline, so it is cut out,
                    // leaving a stroke 6 − 4 = 2 units wide.
                    moveTo(14.0f, 15.0f)
                    curveTo(12.9391f, 15.0f, 11.9217f, 14.5786f, 11.1716f, 13.8284f)
                    curveTo(10.4214f, 13.0783f, 10.0f, 12.0609f, 10.0f, 11.0f)
                    curveTo(10.0f, 9.9391f, 10.4214f, 8.9217f, 11.1716f, 8.1716f)
                    curveTo(11.9217f, 7.4214f, 12.9391f, 7.0f, 14.0f, 7.0f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(15.0f)
                    horizontalLineTo(14.0f)
                    close()
                    // The lower counter is a radius-4 arc around (19,21) against the bar's right
                    // edge at x 17, wound the same way as the upper counter.
                    moveTo(19.0f, 25.0f)
                    horizontalLineTo(17.0f)
                    verticalLineTo(17.0f)
                    horizontalLineTo(19.0f)
                    curveTo(20.0609f, 17.0f, 21.0783f, 17.4214f, 21.8284f, 18.1716f)
                    curveTo(22.5786f, 18.9217f, 23.0f, 19.9391f, 23.0f, 21.0f)
                    curveTo(23.0f, 22.0609f, 22.5786f, 23.0783f, 21.8284f, 23.8284f)
                    curveTo(21.0783f, 24.5786f, 20.0609f, 25.0f, 19.0f, 25.0f)
                    close()
                }
            }
            .build()

        // The branch above has assigned the cache by this point, so the non-null assertion holds.
        return cachedIcon!!
    }
