/*
 * Builds, on first read, a filled vector image of a rocket with a curved exhaust mark and caches
 * it in a file-private field that later reads return unchanged. The builder holds two paths: an
 * exhaust outline filled by the nonzero rule and a rocket body filled even-odd, where subpaths
 * inside the body outline become holes, after which the getter stores and returns the image.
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

@Suppress("INACCESSIBLE_TYPE") public val Icons.smartrocket: ImageVector
  get() {
    // Copying the top-level field to a local allows the smart cast after the null check.
    var _smartrocket = cachedSmartrocket
    if (_smartrocket != null) return _smartrocket

    // With a 32-unit viewport and 288dp default size, one path unit renders as 9dp.
    _smartrocket = ImageVector.Builder(name = "Smartrocket", defaultWidth = 288.dp, defaultHeight = 288.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f).apply {
        // Exhaust: a single closed loop tracing both edges of a bent stroke, from the rounded end
        // near (9.88,19.93) out to the tip near (5.79,26.21) and back.
        path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero) {
            moveTo(9.8769f, 19.9264f)
            curveTo(10.0515f, 20.4504f, 9.7684f, 21.0167f, 9.2444f, 21.1913f)
            curveTo(7.5484f, 21.7567f, 6.6469f, 23.1776f, 6.1646f, 24.6247f)
            curveTo(5.9728f, 25.1999f, 5.8571f, 25.7537f, 5.7876f, 26.2117f)
            curveTo(6.2455f, 26.1422f, 6.7994f, 26.0264f, 7.3745f, 25.8347f)
            curveTo(8.8217f, 25.3523f, 10.2426f, 24.4509f, 10.8079f, 22.7548f)
            curveTo(10.9826f, 22.2309f, 11.5489f, 21.9477f, 12.0728f, 22.1224f)
            curveTo(12.5968f, 22.297f, 12.8799f, 22.8634f, 12.7053f, 23.3873f)
            curveTo(11.8564f, 25.9339f, 9.7418f, 27.1538f, 8.007f, 27.7321f)
            curveTo(7.1306f, 28.0242f, 6.3098f, 28.1684f, 5.7107f, 28.2403f)
            curveTo(5.4096f, 28.2764f, 5.1608f, 28.2947f, 4.9839f, 28.304f)
            curveTo(4.8954f, 28.3087f, 4.8247f, 28.3111f, 4.7742f, 28.3124f)
            // From this point a curve rounds the bottom-left corner with a radius of about 1 unit
            // around (4.69,27.31).
            lineTo(4.6856f, 28.3137f)
            curveTo(4.1386f, 28.3137f, 3.6845f, 27.8559f, 3.6855f, 27.3097f)
            curveTo(3.6858f, 27.2815f, 3.6862f, 27.2533f, 3.6869f, 27.225f)
            curveTo(3.6881f, 27.1746f, 3.6906f, 27.1038f, 3.6952f, 27.0153f)
            curveTo(3.7045f, 26.8385f, 3.7228f, 26.5896f, 3.759f, 26.2886f)
            curveTo(3.8309f, 25.6895f, 3.9751f, 24.8687f, 4.2672f, 23.9923f)
            curveTo(4.8455f, 22.2574f, 6.0654f, 20.1428f, 8.612f, 19.294f)
            curveTo(9.1359f, 19.1193f, 9.7022f, 19.4025f, 9.8769f, 19.9264f)
            close()
        }
        // Even-odd fill paints points inside an odd number of subpaths, so the fin and nose
        // subpaths, which sit inside the body outline, are cut out.
        path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd) {
            // Nose hole, bounded by the edge from (11.76,16) to (16,20.24) and reaching up to near
            // (26.47,5.53).
            moveTo(26.4745f, 5.5261f)
            curveTo(25.3264f, 5.3554f, 22.4654f, 5.2926f, 19.5361f, 8.2218f)
            lineTo(11.758f, 16.0f)
            lineTo(16.0006f, 20.2426f)
            lineTo(22.3475f, 13.8958f)
            curveTo(22.3585f, 13.8842f, 22.3697f, 13.873f, 22.3812f, 13.862f)
            lineTo(23.7788f, 12.4645f)
            curveTo(26.708f, 9.5352f, 26.6452f, 6.6742f, 26.4745f, 5.5261f)
            close()
            // Hole in the lower-right fin, closed on itself at (17.09,21.99).
            moveTo(17.0858f, 21.9859f)
            lineTo(22.0713f, 17.0004f)
            verticalLineTo(22.6569f)
            lineTo(18.0285f, 26.6996f)
            lineTo(17.0858f, 21.9859f)
            close()
            // Outer body outline, starting at (9.85,16.92) and running through the lower fin, the
            // nose and the left fin before closing.
            moveTo(9.8508f, 16.9213f)
            lineTo(15.0789f, 22.1493f)
            lineTo(16.0674f, 27.0918f)
            curveTo(16.1384f, 27.4468f, 16.3044f, 27.7758f, 16.5477f, 28.0439f)
            curveTo(16.791f, 28.3119f, 17.1025f, 28.5089f, 17.449f, 28.6138f)
            curveTo(17.7954f, 28.7187f, 18.1639f, 28.7276f, 18.515f, 28.6395f)
            curveTo(18.8661f, 28.5515f, 19.1868f, 28.3698f, 19.4428f, 28.1138f)
            lineTo(23.4855f, 24.0711f)
            curveTo(23.6712f, 23.8853f, 23.8185f, 23.6649f, 23.919f, 23.4222f)
            curveTo(24.0195f, 23.1796f, 24.0713f, 22.9195f, 24.0713f, 22.6569f)
            verticalLineTo(15.0004f)
            lineTo(25.193f, 13.8787f)
            curveTo(28.6869f, 10.3847f, 28.6901f, 6.8224f, 28.4522f, 5.2278f)
            // These two curves round the nose corner inside the outline itself, between
            // (28.45,5.23) and (26.77,3.55).
            curveTo(28.3891f, 4.8049f, 28.1919f, 4.4134f, 27.8895f, 4.111f)
            curveTo(27.5872f, 3.8087f, 27.1956f, 3.6115f, 26.7728f, 3.5484f)
            curveTo(25.1782f, 3.3105f, 21.6159f, 3.3136f, 18.1219f, 6.8076f)
            lineTo(17.0006f, 7.9289f)
            horizontalLineTo(9.3435f)
            curveTo(9.0809f, 7.9289f, 8.8208f, 7.9807f, 8.5781f, 8.0812f)
            curveTo(8.3355f, 8.1817f, 8.115f, 8.329f, 7.9293f, 8.5147f)
            lineTo(3.8866f, 12.5574f)
            curveTo(3.6306f, 12.8134f, 3.4489f, 13.134f, 3.3609f, 13.4852f)
            curveTo(3.2728f, 13.8363f, 3.2817f, 14.2047f, 3.3866f, 14.5512f)
            curveTo(3.4915f, 14.8977f, 3.6885f, 15.2092f, 3.9565f, 15.4525f)
            curveTo(4.2245f, 15.6958f, 4.5536f, 15.8618f, 4.9085f, 15.9328f)
            lineTo(9.8508f, 16.9213f)
            close()
            // Hole in the left fin.
            moveTo(10.015f, 14.9145f)
            lineTo(15.0006f, 9.9289f)
            lineTo(9.3435f, 9.9289f)
            lineTo(5.3008f, 13.9716f)
            lineTo(10.015f, 14.9145f)
            close()
        }
    }.build()
    // Storing the image lets the early return above handle every later read.
    cachedSmartrocket = _smartrocket
    return _smartrocket
  }

/**
 * Null until the getter first runs; nothing in this file resets it.
 */
private var cachedSmartrocket: ImageVector? = null
