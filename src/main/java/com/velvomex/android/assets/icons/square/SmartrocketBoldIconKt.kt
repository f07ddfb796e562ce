/*
 * Builds, on first read, a filled vector image of a rocket with a curved exhaust mark, and keeps
 * it in a file-private field that later reads return unchanged. On a miss the getter runs the
 * Compose builder with two paths, a nonzero-filled exhaust outline and an even-odd rocket body
 * whose inner subpaths cut holes, then stores and returns the result.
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

@Suppress("INACCESSIBLE_TYPE") public val Icons.smartrocketBold: ImageVector
  get() {
    // A local copy lets the null check smart-cast the top-level field.
    var _smartrocketBold = cachedSmartrocketBold
    if (_smartrocketBold != null) return _smartrocketBold

    // 288dp over a 32-unit viewport draws each path unit as 9dp.
    _smartrocketBold = ImageVector.Builder(name = "Smartrocketbold", defaultWidth = 288.dp, defaultHeight = 288.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f).apply {
        // Exhaust: one closed loop outlining a thick bent stroke, so the fill rule does not change
        // its shape.
        path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero) {
            moveTo(10.3512f, 19.7683f)
            curveTo(10.6132f, 20.5542f, 10.1884f, 21.4037f, 9.4025f, 21.6657f)
            curveTo(7.9191f, 22.1601f, 7.0973f, 23.4076f, 6.6389f, 24.7829f)
            curveTo(6.5474f, 25.0575f, 6.474f, 25.3276f, 6.4153f, 25.584f)
            curveTo(6.6716f, 25.5253f, 6.9418f, 25.4519f, 7.2164f, 25.3604f)
            curveTo(8.5916f, 24.902f, 9.8391f, 24.0801f, 10.3336f, 22.5967f)
            curveTo(10.5956f, 21.8108f, 11.445f, 21.3861f, 12.231f, 21.6481f)
            curveTo(13.0169f, 21.91f, 13.4416f, 22.7595f, 13.1796f, 23.5454f)
            curveTo(12.2599f, 26.3047f, 9.9719f, 27.6042f, 8.1651f, 28.2064f)
            curveTo(7.2483f, 28.512f, 6.3927f, 28.6621f, 5.7702f, 28.7367f)
            curveTo(5.4568f, 28.7744f, 5.1967f, 28.7935f, 5.0102f, 28.8034f)
            curveTo(4.9168f, 28.8083f, 4.8415f, 28.8109f, 4.7866f, 28.8122f)
            // The following curve rounds the bottom-left corner with a radius of about 1.5 units
            // around (4.69,27.31).
            lineTo(4.6856f, 28.8137f)
            curveTo(3.8571f, 28.8137f, 3.1855f, 28.1422f, 3.1855f, 27.3137f)
            lineTo(3.187f, 27.2127f)
            curveTo(3.1884f, 27.1578f, 3.191f, 27.0825f, 3.1959f, 26.9891f)
            curveTo(3.2057f, 26.8025f, 3.2249f, 26.5425f, 3.2625f, 26.229f)
            curveTo(3.3372f, 25.6065f, 3.4872f, 24.751f, 3.7929f, 23.8342f)
            curveTo(4.3951f, 22.0274f, 5.6946f, 19.7394f, 8.4538f, 18.8196f)
            curveTo(9.2398f, 18.5577f, 10.0892f, 18.9824f, 10.3512f, 19.7683f)
            close()
        }
        // Even-odd fill: points inside an odd number of subpaths are painted, so each smaller
        // subpath lying inside the large body outline becomes a hole and the body shows as an
        // outline band.
        path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd) {
            // Hole for the nose section, bounded below by the edge from (12.47,16) to (16,19.54)
            // and reaching toward the tip near (26.02,5.98).
            moveTo(26.0227f, 5.9779f)
            curveTo(24.8008f, 5.8814f, 22.3863f, 6.0788f, 19.8897f, 8.5754f)
            lineTo(12.4651f, 16.0f)
            lineTo(16.0006f, 19.5355f)
            lineTo(21.9926f, 13.5436f)
            curveTo(22.0046f, 13.5312f, 22.0167f, 13.519f, 22.0291f, 13.507f)
            lineTo(23.4252f, 12.1109f)
            curveTo(25.9218f, 9.6143f, 26.1192f, 7.1998f, 26.0227f, 5.9779f)
            close()
            // Hole inside the lower-right fin.
            moveTo(17.6286f, 22.1501f)
            lineTo(21.5714f, 18.2074f)
            verticalLineTo(22.4497f)
            lineTo(18.3357f, 25.6854f)
            lineTo(17.6286f, 22.1501f)
            close()
            // Body outline: lower fin down to (15.58,27.19), nose corner cut by a straight chord
            // from (28.95,5.15) to (26.85,3.05), left fin out to (3.53,12.2), then back to the
            // start.
            moveTo(9.6043f, 17.3819f)
            lineTo(14.6184f, 22.396f)
            lineTo(15.5772f, 27.1899f)
            curveTo(15.6659f, 27.6336f, 15.8734f, 28.0449f, 16.1776f, 28.3799f)
            curveTo(16.4817f, 28.715f, 16.8711f, 28.9612f, 17.3042f, 29.0923f)
            curveTo(17.7373f, 29.2234f, 18.1978f, 29.2346f, 18.6367f, 29.1245f)
            curveTo(19.0756f, 29.0144f, 19.4764f, 28.7873f, 19.7964f, 28.4673f)
            lineTo(23.8391f, 24.4246f)
            curveTo(24.0713f, 24.1925f, 24.2554f, 23.9169f, 24.3811f, 23.6136f)
            curveTo(24.5067f, 23.3102f, 24.5714f, 22.9852f, 24.5714f, 22.6569f)
            verticalLineTo(15.2074f)
            lineTo(25.5465f, 14.2322f)
            curveTo(29.181f, 10.5978f, 29.2013f, 6.8609f, 28.9467f, 5.1541f)
            lineTo(26.8465f, 3.0539f)
            curveTo(25.1397f, 2.7993f, 21.4028f, 2.8196f, 17.7684f, 6.4541f)
            lineTo(16.7935f, 7.4289f)
            horizontalLineTo(9.3435f)
            curveTo(9.0152f, 7.4289f, 8.6901f, 7.4936f, 8.3868f, 7.6192f)
            curveTo(8.0835f, 7.7449f, 7.8079f, 7.929f, 7.5757f, 8.1612f)
            lineTo(3.533f, 12.2039f)
            curveTo(3.213f, 12.5238f, 2.9859f, 12.9246f, 2.8759f, 13.3636f)
            curveTo(2.7658f, 13.8025f, 2.7769f, 14.263f, 2.9081f, 14.6961f)
            curveTo(3.0392f, 15.1292f, 3.2854f, 15.5186f, 3.6204f, 15.8227f)
            curveTo(3.9555f, 16.1268f, 4.3668f, 16.3344f, 4.8105f, 16.4231f)
            lineTo(9.6043f, 17.3819f)
            close()
            // Hole inside the left fin.
            moveTo(9.8507f, 14.3717f)
            lineTo(13.7935f, 10.4289f)
            horizontalLineTo(9.5506f)
            lineTo(6.315f, 13.6646f)
            lineTo(9.8507f, 14.3717f)
            close()
            // Small round cap on the far side of the nose chord; it lies outside the body outline,
            // so even-odd paints it and rounds off the nose tip.
            moveTo(26.8467f, 3.0539f)
            curveTo(27.3755f, 3.1328f, 27.865f, 3.3794f, 28.2431f, 3.7575f)
            curveTo(28.6212f, 4.1356f, 28.8678f, 4.6251f, 28.9467f, 5.1539f)
            lineTo(26.8467f, 3.0539f)
            close()
        }
    }.build()
    // Caching the image makes the early return above fire on each later read.
    cachedSmartrocketBold = _smartrocketBold
    return _smartrocketBold
  }

/**
 * Null until the first read; nothing in this file resets it.
 */
private var cachedSmartrocketBold: ImageVector? = null
