/*
 * Builds the vector image of a bold dollar sign on the first call and caches it in a file-private
 * variable, so later calls return the same ImageVector. The image is one filled path made of three
 * closed subpaths. The first is the outer outline of the S shape together with its vertical bar.
 * The other two trace the inner upper-left and lower-right bowls inside that outline.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * The Icons receiver is never read. The function is an extension only so callers reach it as
 * Icons.getCurrencyDollarBold(), which is why the warning is suppressed.
 */
@Suppress("UnusedReceiverParameter")
public fun Icons.getCurrencyDollarBold(): ImageVector {
        // Cache hit: the first call builds and stores the vector, and every later call returns it
        // from here.
        if (_currencydollarbold != null) {
            return _currencydollarbold!!
        }
        // A 288dp default size over a 32-unit viewport scales each path unit to 9dp, so the bar's
        // 3-unit width draws 27dp wide.
        _currencydollarbold = Builder(name = "Currencydollarbold", defaultWidth = 288.0.dp,
                defaultHeight = 288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Solid fill with no stroke, so the stroke settings do not affect drawing. Under
            // NonZero, whether the inner subpaths show as gaps depends on their winding relative
            // to the outer outline.
            path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outline starts where the bar meets the lower bowl and runs up the bar's
                // right edge at x=17.5, then around the upper-right arm.
                moveTo(19.0f, 14.5f)
                horizontalLineTo(17.5f)
                verticalLineTo(7.5f)
                horizontalLineTo(18.0f)
                curveTo(18.9283f, 7.5f, 19.8185f, 7.8688f, 20.4749f, 8.5251f)
                curveTo(21.1313f, 9.1815f, 21.5f, 10.0717f, 21.5f, 11.0f)
                curveTo(21.5f, 11.3978f, 21.658f, 11.7794f, 21.9393f, 12.0607f)
                curveTo(22.2206f, 12.342f, 22.6022f, 12.5f, 23.0f, 12.5f)
                curveTo(23.3978f, 12.5f, 23.7794f, 12.342f, 24.0607f, 12.0607f)
                curveTo(24.342f, 11.7794f, 24.5f, 11.3978f, 24.5f, 11.0f)
                curveTo(24.498f, 9.2767f, 23.8126f, 7.6245f, 22.594f, 6.406f)
                curveTo(21.3754f, 5.1874f, 19.7233f, 4.502f, 18.0f, 4.5f)
                horizontalLineTo(17.5f)
                // Two quarter curves around (16,3) with radius 1.5 round the bar's top end off at
                // y=1.5.
                verticalLineTo(3.0f)
                curveTo(17.5f, 2.6022f, 17.342f, 2.2206f, 17.0607f, 1.9393f)
                curveTo(16.7794f, 1.658f, 16.3978f, 1.5f, 16.0f, 1.5f)
                curveTo(15.6022f, 1.5f, 15.2206f, 1.658f, 14.9393f, 1.9393f)
                curveTo(14.658f, 2.2206f, 14.5f, 2.6022f, 14.5f, 3.0f)
                verticalLineTo(4.5f)
                // The upper bowl runs from (14,4.5) to (14,17.5): a half circle of radius 6.5
                // centred at (14,11).
                horizontalLineTo(14.0f)
                curveTo(12.2761f, 4.5f, 10.6228f, 5.1848f, 9.4038f, 6.4038f)
                curveTo(8.1848f, 7.6228f, 7.5f, 9.2761f, 7.5f, 11.0f)
                curveTo(7.5f, 12.7239f, 8.1848f, 14.3772f, 9.4038f, 15.5962f)
                curveTo(10.6228f, 16.8152f, 12.2761f, 17.5f, 14.0f, 17.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(24.5f)
                horizontalLineTo(13.0f)
                curveTo(12.0717f, 24.5f, 11.1815f, 24.1313f, 10.5251f, 23.4749f)
                // The lower-left arm ends in a rounded cap of radius 1.5 around (8,21), mirroring
                // the upper-right arm's cap around (23,11).
                curveTo(9.8687f, 22.8185f, 9.5f, 21.9283f, 9.5f, 21.0f)
                curveTo(9.5f, 20.6022f, 9.342f, 20.2206f, 9.0607f, 19.9393f)
                curveTo(8.7794f, 19.658f, 8.3978f, 19.5f, 8.0f, 19.5f)
                curveTo(7.6022f, 19.5f, 7.2206f, 19.658f, 6.9393f, 19.9393f)
                curveTo(6.658f, 20.2206f, 6.5f, 20.6022f, 6.5f, 21.0f)
                curveTo(6.502f, 22.7233f, 7.1874f, 24.3754f, 8.406f, 25.594f)
                curveTo(9.6245f, 26.8126f, 11.2767f, 27.498f, 13.0f, 27.5f)
                horizontalLineTo(14.5f)
                // The bar's bottom cap reaches y=30.5, which is 1.5 units from the viewport edge,
                // just as the top cap is.
                verticalLineTo(29.0f)
                curveTo(14.5f, 29.3978f, 14.658f, 29.7794f, 14.9393f, 30.0607f)
                curveTo(15.2206f, 30.342f, 15.6022f, 30.5f, 16.0f, 30.5f)
                curveTo(16.3978f, 30.5f, 16.7794f, 30.342f, 17.0607f, 30.0607f)
                curveTo(17.342f, 29.7794f, 17.5f, 29.3978f, 17.5f, 29.0f)
                verticalLineTo(27.5f)
                horizontalLineTo(19.0f)
                // The lower bowl is a half circle of radius 6.5 centred at (19,21), running from
                // (19,27.5) back to the start point (19,14.5).
                curveTo(20.7239f, 27.5f, 22.3772f, 26.8152f, 23.5962f, 25.5962f)
                curveTo(24.8152f, 24.3772f, 25.5f, 22.7239f, 25.5f, 21.0f)
                curveTo(25.5f, 19.2761f, 24.8152f, 17.6228f, 23.5962f, 16.4038f)
                curveTo(22.3772f, 15.1848f, 20.7239f, 14.5f, 19.0f, 14.5f)
                close()
                // The inner upper bowl is a radius-3.5 half circle around (14,11), closed by the
                // bar's left edge at x=14.5.
                moveTo(14.0f, 14.5f)
                curveTo(13.0717f, 14.5f, 12.1815f, 14.1313f, 11.5251f, 13.4749f)
                curveTo(10.8687f, 12.8185f, 10.5f, 11.9283f, 10.5f, 11.0f)
                curveTo(10.5f, 10.0717f, 10.8687f, 9.1815f, 11.5251f, 8.5251f)
                curveTo(12.1815f, 7.8688f, 13.0717f, 7.5f, 14.0f, 7.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(14.5f)
                horizontalLineTo(14.0f)
                close()
                // The inner lower bowl is a radius-3.5 half circle around (19,21), bounded on the
                // left at x=17.5.
                moveTo(19.0f, 24.5f)
                horizontalLineTo(17.5f)
                verticalLineTo(17.5f)
                horizontalLineTo(19.0f)
                curveTo(19.9283f, 17.5f, 20.8185f, 17.8687f, 21.4749f, 18.5251f)
                curveTo(22.1313f, 19.1815f, 22.5f, 20.0717f, 22.5f, 21.0f)
                curveTo(22.5f, 21.9283f, 22.1313f, 22.8185f, 21.4749f, 23.4749f)
                curveTo(20.8185f, 24.1313f, 19.9283f, 24.5f, 19.0f, 24.5f)
                close()
            }
        }
        .build()
        // Returns the instance just stored, so the first call and every later call hand back the
        // same object.
        return _currencydollarbold!!
    }

/**
 * The cache is a file-scoped top-level variable. It is null until the first call and nothing in
 * this file resets it.
 */
private var _currencydollarbold: ImageVector? = null
