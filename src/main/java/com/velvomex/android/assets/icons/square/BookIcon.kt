/*
 * Builds a filled book icon on a 32-by-32 viewport at 288.dp and returns the stored instance on
 * later reads of the book extension property. The getter checks the file-private cachedIcon first.
 * On a miss it builds one path with two closed subpaths and saves the result with also before
 * returning it.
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
 * A property getter rather than a function, but it caches the same way: reads after the first
 * stored build return that ImageVector without rebuilding.
 */
public val Icons.book: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    return ImageVector.Builder(
        name = "Book",
        defaultWidth = 288.dp,
        defaultHeight = 288.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
        ).apply {
                    path(
                        fill = SolidColor(Color(0xFF191C1D)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Outer cover: from (26, 3) it runs left to a rounded corner of radius 4
                        // around (9, 7), down the spine to y = 28, and along the bottom to x = 24.
                        moveTo(26.0f, 3.0f)
                        horizontalLineTo(9.0f)
                        curveTo(7.9391f, 3.0f, 6.9217f, 3.4214f, 6.1716f, 4.1716f)
                        curveTo(5.4214f, 4.9217f, 5.0f, 5.9391f, 5.0f, 7.0f)
                        verticalLineTo(28.0f)
                        curveTo(5.0f, 28.2652f, 5.1054f, 28.5196f, 5.2929f, 28.7071f)
                        curveTo(5.4804f, 28.8946f, 5.7348f, 29.0f, 6.0f, 29.0f)
                        horizontalLineTo(24.0f)
                        curveTo(24.2652f, 29.0f, 24.5196f, 28.8946f, 24.7071f, 28.7071f)
                        curveTo(24.8946f, 28.5196f, 25.0f, 28.2652f, 25.0f, 28.0f)
                        curveTo(25.0f, 27.7348f, 24.8946f, 27.4804f, 24.7071f, 27.2929f)
                        // From (24, 29) the contour turns back up to y = 27, runs left to x = 7
                        // and rises to y = 25. This leaves a strip about 2 units tall outside the
                        // filled shape, between the bottom board and the cover above it.
                        curveTo(24.5196f, 27.1054f, 24.2652f, 27.0f, 24.0f, 27.0f)
                        horizontalLineTo(7.0f)
                        curveTo(7.0f, 26.4696f, 7.2107f, 25.9609f, 7.5858f, 25.5858f)
                        curveTo(7.9609f, 25.2107f, 8.4696f, 25.0f, 9.0f, 25.0f)
                        horizontalLineTo(26.0f)
                        curveTo(26.2652f, 25.0f, 26.5196f, 24.8946f, 26.7071f, 24.7071f)
                        curveTo(26.8946f, 24.5196f, 27.0f, 24.2652f, 27.0f, 24.0f)
                        verticalLineTo(4.0f)
                        curveTo(27.0f, 3.7348f, 26.8946f, 3.4804f, 26.7071f, 3.2929f)
                        curveTo(26.5196f, 3.1054f, 26.2652f, 3.0f, 26.0f, 3.0f)
                        close()
                        // Inner page area from x 7 to 25 and y 5 to 23, wound against the outer
                        // contour so NonZero cuts it out and leaves a frame 2 units wide on every
                        // side (for example 5 − 3 at the top and 27 − 25 on the right).
                        moveTo(25.0f, 23.0f)
                        horizontalLineTo(9.0f)
                        curveTo(8.2977f, 22.999f, 7.6076f, 23.1841f, 7.0f, 23.5362f)
                        verticalLineTo(7.0f)
                        curveTo(7.0f, 6.4696f, 7.2107f, 5.9609f, 7.5858f, 5.5858f)
                        curveTo(7.9609f, 5.2107f, 8.4696f, 5.0f, 9.0f, 5.0f)
                        horizontalLineTo(25.0f)
                        verticalLineTo(23.0f)
                        close()
                    }
                }.build().also { cachedIcon = it }
}
