/*
 * Builds, on first read, a vector image of a right-pointing arrow inside a circular ring, and
 * keeps it in a file-private field so each later read returns that same object. On a miss the
 * getter runs the Compose ImageVector builder with one filled path of three closed subpaths, then
 * stores and returns the result.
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

@Suppress("INACCESSIBLE_TYPE") public val Icons.arrowCircleRight: ImageVector
  get() {
    // Reads the top-level field into a local so the null check smart-casts and the value returned
    // is the one just checked.
    var _arrowCircleRight = cachedArrowCircleRight
    if (_arrowCircleRight != null) return _arrowCircleRight

    // The 288dp default size over a 32-unit viewport scales each path unit to 9dp, so the ring's
    // outer radius of 13 units spans 117dp at default size.
    _arrowCircleRight = ImageVector.Builder(name = "Arrowcircleright", defaultWidth = 288.dp, defaultHeight =
        288.dp, viewportWidth = 32.0f,
        viewportHeight = 32.0f).apply {
        // Fill only, since stroke is null; the path uses the nonzero rule, so which areas are
        // solid depends on the direction each subpath is traced.
        path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero) {
            // Outer circle of radius 13 around (16,16): starts at the top and goes left, down,
            // right and back up, counterclockwise on screen.
            moveTo(16.0f, 3.0f)
            curveTo(13.4288f, 3.0f, 10.9154f, 3.7624f, 8.7776f, 5.1909f)
            curveTo(6.6398f, 6.6193f, 4.9735f, 8.6497f, 3.9896f, 11.0251f)
            curveTo(3.0056f, 13.4006f, 2.7482f, 16.0144f, 3.2498f, 18.5362f)
            curveTo(3.7514f, 21.0579f, 4.9895f, 23.3743f, 6.8076f, 25.1924f)
            curveTo(8.6257f, 27.0105f, 10.9421f, 28.2486f, 13.4638f, 28.7502f)
            curveTo(15.9856f, 29.2518f, 18.5995f, 28.9944f, 20.9749f, 28.0104f)
            curveTo(23.3503f, 27.0265f, 25.3807f, 25.3603f, 26.8091f, 23.2224f)
            curveTo(28.2376f, 21.0846f, 29.0f, 18.5712f, 29.0f, 16.0f)
            curveTo(28.9964f, 12.5533f, 27.6256f, 9.2488f, 25.1884f, 6.8116f)
            curveTo(22.7512f, 4.3745f, 19.4467f, 3.0036f, 16.0f, 3.0f)
            close()
            // Inner circle of radius 11 traced clockwise, opposite to the outer one, so their
            // windings cancel inside it and leave a hole; the filled ring is 2 units wide.
            moveTo(16.0f, 27.0f)
            curveTo(13.8244f, 27.0f, 11.6977f, 26.3549f, 9.8887f, 25.1462f)
            curveTo(8.0798f, 23.9375f, 6.6699f, 22.2195f, 5.8373f, 20.2095f)
            curveTo(5.0048f, 18.1995f, 4.7869f, 15.9878f, 5.2114f, 13.854f)
            curveTo(5.6358f, 11.7202f, 6.6835f, 9.7602f, 8.2218f, 8.2218f)
            curveTo(9.7602f, 6.6835f, 11.7202f, 5.6358f, 13.854f, 5.2114f)
            curveTo(15.9878f, 4.7869f, 18.1995f, 5.0048f, 20.2095f, 5.8373f)
            curveTo(22.2195f, 6.6699f, 23.9375f, 8.0798f, 25.1462f, 9.8887f)
            curveTo(26.3549f, 11.6977f, 27.0f, 13.8244f, 27.0f, 16.0f)
            curveTo(26.9967f, 18.9164f, 25.8367f, 21.7123f, 23.7745f, 23.7745f)
            curveTo(21.7123f, 25.8367f, 18.9164f, 26.9967f, 16.0f, 27.0f)
            close()
            // Arrow traced clockwise like the inner circle, so inside the hole its winding is
            // nonzero and it fills: tip at (22,16), head sides ending in round caps near (17,11)
            // and (17,21), shaft from y=15 to y=17.
            moveTo(21.7075f, 15.2925f)
            curveTo(21.8005f, 15.3854f, 21.8742f, 15.4957f, 21.9246f, 15.6171f)
            curveTo(21.9749f, 15.7385f, 22.0008f, 15.8686f, 22.0008f, 16.0f)
            curveTo(22.0008f, 16.1314f, 21.9749f, 16.2615f, 21.9246f, 16.3829f)
            curveTo(21.8742f, 16.5043f, 21.8005f, 16.6146f, 21.7075f, 16.7075f)
            lineTo(17.7075f, 20.7075f)
            curveTo(17.5199f, 20.8951f, 17.2654f, 21.0006f, 17.0f, 21.0006f)
            curveTo(16.7346f, 21.0006f, 16.4801f, 20.8951f, 16.2925f, 20.7075f)
            curveTo(16.1049f, 20.5199f, 15.9994f, 20.2654f, 15.9994f, 20.0f)
            curveTo(15.9994f, 19.7346f, 16.1049f, 19.4801f, 16.2925f, 19.2925f)
            lineTo(18.5863f, 17.0f)
            horizontalLineTo(11.0f)
            curveTo(10.7348f, 17.0f, 10.4804f, 16.8946f, 10.2929f, 16.7071f)
            curveTo(10.1054f, 16.5196f, 10.0f, 16.2652f, 10.0f, 16.0f)
            curveTo(10.0f, 15.7348f, 10.1054f, 15.4804f, 10.2929f, 15.2929f)
            curveTo(10.4804f, 15.1054f, 10.7348f, 15.0f, 11.0f, 15.0f)
            horizontalLineTo(18.5863f)
            lineTo(16.2925f, 12.7075f)
            curveTo(16.1049f, 12.5199f, 15.9994f, 12.2654f, 15.9994f, 12.0f)
            curveTo(15.9994f, 11.7346f, 16.1049f, 11.4801f, 16.2925f, 11.2925f)
            curveTo(16.4801f, 11.1049f, 16.7346f, 10.9994f, 17.0f, 10.9994f)
            curveTo(17.2654f, 10.9994f, 17.5199f, 11.1049f, 17.7075f, 11.2925f)
            lineTo(21.7075f, 15.2925f)
            close()
        }
    }.build()
    cachedArrowCircleRight = _arrowCircleRight
    return _arrowCircleRight
  }

/**
 * Null until the getter first runs; nothing in this file resets it.
 */
private var cachedArrowCircleRight: ImageVector? = null
