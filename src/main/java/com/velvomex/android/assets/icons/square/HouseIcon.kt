/*
 * Builds a house outline icon once, the first time Icons.house is read, and caches the resulting
 * ImageVector in a file-private property for later reads. Its single NonZero path has two
 * contours. The outer contour runs counterclockwise and the inner one runs clockwise, so only the
 * band between them is filled.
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
 * This cache is private to this file and stays null until the getter first builds the vector.
 */
private var cachedVector: ImageVector? = null

val Icons.house: ImageVector
    get() {
        // On a cache hit the getter returns here and skips the builder.
        cachedVector?.let { return it }
        // At 9 dp per viewport unit, the 2-unit walls are 18 dp thick at the default size.
        return ImageVector.Builder(
            name = "House",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
            autoMirror = false,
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
                // The outer contour starts at the right eave and climbs to the apex. It then runs
                // down the left roof and wall and along the bottom, notches up around the door,
                // and comes back up the right wall.
                moveTo(27.3538f, 12.9713f)
                lineTo(17.3538f, 3.5363f)
                curveTo(17.3489f, 3.532f, 17.3443f, 3.5274f, 17.34f, 3.5225f)
                curveTo(16.9718f, 3.1877f, 16.492f, 3.0021f, 15.9944f, 3.0021f)
                curveTo(15.4967f, 3.0021f, 15.0169f, 3.1877f, 14.6488f, 3.5225f)
                lineTo(14.635f, 3.5363f)
                lineTo(4.6462f, 12.9713f)
                curveTo(4.4425f, 13.1586f, 4.2799f, 13.3862f, 4.1686f, 13.6397f)
                curveTo(4.0574f, 13.8932f, 4f, 14.167f, 4f, 14.4438f)
                verticalLineTo(26f)
                // This is a radius-2 rounded corner centred at (6, 26), with mid control points at
                // 6 − 1.4142 ≈ 4.5858.
                curveTo(4f, 26.5304f, 4.2107f, 27.0392f, 4.5858f, 27.4142f)
                curveTo(4.9609f, 27.7893f, 5.4696f, 28f, 6f, 28f)
                horizontalLineTo(12f)
                curveTo(12.5304f, 28f, 13.0391f, 27.7893f, 13.4142f, 27.4142f)
                curveTo(13.7893f, 27.0392f, 14f, 26.5304f, 14f, 26f)
                // The outline rises to y 20 between x 14 and 18, so the door area is outside the
                // contour and stays unpainted from the bottom edge up.
                verticalLineTo(20f)
                horizontalLineTo(18f)
                verticalLineTo(26f)
                curveTo(18f, 26.5304f, 18.2107f, 27.0392f, 18.5858f, 27.4142f)
                curveTo(18.9609f, 27.7893f, 19.4696f, 28f, 20f, 28f)
                horizontalLineTo(26f)
                curveTo(26.5304f, 28f, 27.0391f, 27.7893f, 27.4142f, 27.4142f)
                curveTo(27.7893f, 27.0392f, 28f, 26.5304f, 28f, 26f)
                verticalLineTo(14.4438f)
                curveTo(28f, 14.167f, 27.9426f, 13.8932f, 27.8314f, 13.6397f)
                curveTo(27.7201f, 13.3862f, 27.5575f, 13.1586f, 27.3538f, 12.9713f)
                close()
                // The inner contour is traced clockwise, opposite to the outer one, so its winding
                // nets to zero and it becomes the hollow interior.
                moveTo(26f, 26f)
                horizontalLineTo(20f)
                verticalLineTo(20f)
                // These radius-2 curves round the inside of the door frame, 2 units above the
                // outer door edge at y 20.
                curveTo(20f, 19.4696f, 19.7893f, 18.9609f, 19.4142f, 18.5858f)
                curveTo(19.0391f, 18.2107f, 18.5304f, 18f, 18f, 18f)
                horizontalLineTo(14f)
                curveTo(13.4696f, 18f, 12.9609f, 18.2107f, 12.5858f, 18.5858f)
                curveTo(12.2107f, 18.9609f, 12f, 19.4696f, 12f, 20f)
                verticalLineTo(26f)
                horizontalLineTo(6f)
                verticalLineTo(14.4438f)
                lineTo(6.0138f, 14.4313f)
                lineTo(16f, 5f)
                lineTo(25.9875f, 14.4288f)
                lineTo(26.0012f, 14.4413f)
                lineTo(26f, 26f)
                close()
            }
        }.build().also { cachedVector = it }
    }
