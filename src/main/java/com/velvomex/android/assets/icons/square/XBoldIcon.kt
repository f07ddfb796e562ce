/*
 * Builds a filled bold X icon once and reuses it. getXBold checks the file-private cachedIcon. On
 * a miss it builds a vector with a 32-by-32 viewport at 288.dp from one closed path and stores it
 * with also. The close extension property calls getXBold on every read, so it shares that cache
 * and returns the same instance once it is stored.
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

public fun Icons.getXBold(): ImageVector {
    // The second read with !! is needed because the mutable top-level var cannot be smart-cast
    // after the check.
    if (cachedIcon != null) return cachedIcon!!
    return ImageVector.Builder(
        name = "Xbold",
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
                        // One closed outline for both diagonal bars: starting at the lower right
                        // arm, it passes each rounded arm tip and each inner corner in turn, with
                        // no holes for the fill rule to cut.
                        moveTo(26.0612f, 23.9388f)
                        // Each tip is two cubics forming a rounded cap: this one's endpoints
                        // (26.06, 23.94) and (23.94, 26.06) lie about 1.5 units from their
                        // midpoint near (25, 25), so each bar is about 3 units wide.
                        curveTo(26.343f, 24.2205f, 26.5013f, 24.6027f, 26.5013f, 25.0013f)
                        curveTo(26.5013f, 25.3998f, 26.343f, 25.782f, 26.0612f, 26.0638f)
                        curveTo(25.7794f, 26.3455f, 25.3972f, 26.5039f, 24.9987f, 26.5039f)
                        curveTo(24.6002f, 26.5039f, 24.218f, 26.3455f, 23.9362f, 26.0638f)
                        // Inner corners sit 2.125 units from the centre (16, 16) along each axis.
                        // The edges through them, such as y ≈ x + 2.125 and y ≈ x − 2.125, lie
                        // about 4.25 / √2 ≈ 3 apart, which matches the width set by the caps.
                        lineTo(15.9999f, 18.125f)
                        lineTo(8.0612f, 26.0613f)
                        curveTo(7.7794f, 26.343f, 7.3972f, 26.5014f, 6.9987f, 26.5014f)
                        curveTo(6.6002f, 26.5014f, 6.218f, 26.343f, 5.9362f, 26.0613f)
                        curveTo(5.6544f, 25.7795f, 5.4961f, 25.3973f, 5.4961f, 24.9988f)
                        curveTo(5.4961f, 24.6002f, 5.6544f, 24.218f, 5.9362f, 23.9363f)
                        lineTo(13.8749f, 16.0f)
                        lineTo(5.9387f, 8.0612f)
                        curveTo(5.6569f, 7.7795f, 5.4986f, 7.3973f, 5.4986f, 6.9988f)
                        curveTo(5.4986f, 6.6002f, 5.6569f, 6.2181f, 5.9387f, 5.9363f)
                        curveTo(6.2205f, 5.6545f, 6.6027f, 5.4962f, 7.0012f, 5.4962f)
                        curveTo(7.3997f, 5.4962f, 7.7819f, 5.6545f, 8.0637f, 5.9363f)
                        lineTo(15.9999f, 13.875f)
                        lineTo(23.9387f, 5.935f)
                        curveTo(24.2205f, 5.6532f, 24.6027f, 5.4949f, 25.0012f, 5.4949f)
                        curveTo(25.3997f, 5.4949f, 25.7819f, 5.6532f, 26.0637f, 5.935f)
                        curveTo(26.3455f, 6.2168f, 26.5038f, 6.599f, 26.5038f, 6.9975f)
                        curveTo(26.5038f, 7.396f, 26.3455f, 7.7782f, 26.0637f, 8.06f)
                        lineTo(18.1249f, 16.0f)
                        lineTo(26.0612f, 23.9388f)
                        close()
                    }
                }.build().also { cachedIcon = it }
}

/**
 * The close glyph: the bold X.
 */
val Icons.close: ImageVector
    get() = getXBold()
