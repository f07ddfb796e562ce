/*
 * Builds an upward trend-line icon on the first read of Icons.trendUp, caches it in a file-private
 * variable, and returns the cached copy afterwards. Its single contour outlines a 2-unit-wide
 * zigzag from the lower left to the upper right. The zigzag ends in an arrowhead corner, with one
 * leg along the top and one running down the right side.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

private var cachedIcon: ImageVector? = null

val Icons.trendUp: ImageVector
    get() {
        // Returns early once the vector has been built.
        cachedIcon?.let { return it }
        // At 9dp per unit (288dp over 32 units), the 2-unit stroke draws 18dp wide.
        return ImageVector.Builder(
            name = "Trendup",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                pathFillType = PathFillType.NonZero,
            ) {
                // The path starts on the arrowhead's right leg. The leg spans x 28 to 30 and runs
                // down to a rounded end at y 16.
                moveTo(30.0006f, 7.0f)
                verticalLineTo(15.0f)
                curveTo(30.0006f, 15.2652f, 29.8952f, 15.5196f, 29.7077f, 15.7071f)
                curveTo(29.5201f, 15.8946f, 29.2658f, 16.0f, 29.0006f, 16.0f)
                curveTo(28.7353f, 16.0f, 28.481f, 15.8946f, 28.2934f, 15.7071f)
                curveTo(28.1059f, 15.5196f, 28.0006f, 15.2652f, 28.0006f, 15.0f)
                verticalLineTo(9.4137f)
                lineTo(17.7081f, 19.7075f)
                curveTo(17.6152f, 19.8005f, 17.5049f, 19.8742f, 17.3835f, 19.9246f)
                curveTo(17.2621f, 19.9749f, 17.132f, 20.0008f, 17.0006f, 20.0008f)
                curveTo(16.8691f, 20.0008f, 16.739f, 19.9749f, 16.6176f, 19.9246f)
                curveTo(16.4962f, 19.8742f, 16.3859f, 19.8005f, 16.2931f, 19.7075f)
                lineTo(12.0006f, 15.4137f)
                // Every diagonal keeps a 45-degree slope: from (12, 15.41) to (3.71, 23.71), both
                // coordinates change by 8.29.
                lineTo(3.7081f, 23.7075f)
                curveTo(3.5204f, 23.8951f, 3.2659f, 24.0006f, 3.0006f, 24.0006f)
                curveTo(2.7352f, 24.0006f, 2.4807f, 23.8951f, 2.2931f, 23.7075f)
                curveTo(2.1054f, 23.5199f, 2.0f, 23.2654f, 2.0f, 23.0f)
                curveTo(2.0f, 22.7346f, 2.1054f, 22.4801f, 2.2931f, 22.2925f)
                // The path returns along the upper side of the line, over the peak rounded at (12,
                // 14), to the arrow corner.
                lineTo(11.2931f, 13.2925f)
                curveTo(11.3859f, 13.1995f, 11.4962f, 13.1258f, 11.6176f, 13.0754f)
                curveTo(11.739f, 13.0251f, 11.8691f, 12.9992f, 12.0006f, 12.9992f)
                curveTo(12.132f, 12.9992f, 12.2621f, 13.0251f, 12.3835f, 13.0754f)
                curveTo(12.5049f, 13.1258f, 12.6152f, 13.1995f, 12.7081f, 13.2925f)
                lineTo(17.0006f, 17.5863f)
                lineTo(26.5868f, 8.0f)
                // The top leg runs left to a rounded end at x 21, then back along y 6 to the outer
                // corner, which is rounded around (29, 7).
                horizontalLineTo(21.0006f)
                curveTo(20.7353f, 8.0f, 20.481f, 7.8946f, 20.2934f, 7.7071f)
                curveTo(20.1059f, 7.5196f, 20.0006f, 7.2652f, 20.0006f, 7.0f)
                curveTo(20.0006f, 6.7348f, 20.1059f, 6.4804f, 20.2934f, 6.2929f)
                curveTo(20.481f, 6.1054f, 20.7353f, 6.0f, 21.0006f, 6.0f)
                horizontalLineTo(29.0006f)
                curveTo(29.2658f, 6.0f, 29.5201f, 6.1054f, 29.7077f, 6.2929f)
                curveTo(29.8952f, 6.4804f, 30.0006f, 6.7348f, 30.0006f, 7.0f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
