/*
 * Builds a filled right-pointing arrow as a Compose ImageVector the first time
 * Icons.arrowRightBold is read, and keeps it in a file-private cache so later reads return the
 * same instance. The single path traces the outline of a thick shaft with a rounded left end and
 * two barbs that meet at a rounded tip.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Null until the getter's first call. Being file-private, it is separate from the cachedIcon in
 * each other icon file.
 */
private var cachedIcon: ImageVector? = null

val Icons.arrowRightBold: ImageVector
    get() {
        // Every read after the first returns here without rebuilding the path.
        cachedIcon?.let { return it }
        // Coordinates use a 32×32 viewport drawn at 288dp by default, so one unit is 9dp; the
        // shaft spans y 14.5 to 17.5, which makes it 3 units or 27dp thick.
        return ImageVector.Builder(
            name = "Arrowrightbold",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                pathFillType = PathFillType.NonZero,
            ) {
                // Every rounded end below is drawn as four cubic segments, each turning about 45
                // degrees.
                moveTo(28.0613f, 17.0613f)
                lineTo(19.0613f, 26.0613f)
                curveTo(18.7795f, 26.343f, 18.3973f, 26.5014f, 17.9988f, 26.5014f)
                curveTo(17.6002f, 26.5014f, 17.218f, 26.343f, 16.9363f, 26.0613f)
                curveTo(16.6545f, 25.7795f, 16.4961f, 25.3973f, 16.4961f, 24.9988f)
                curveTo(16.4961f, 24.6002f, 16.6545f, 24.218f, 16.9363f, 23.9363f)
                lineTo(23.3750f, 17.5f)
                horizontalLineTo(5.0f)
                curveTo(4.6022f, 17.5f, 4.2206f, 17.342f, 3.9393f, 17.0607f)
                curveTo(3.658f, 16.7794f, 3.5f, 16.3978f, 3.5f, 16.0f)
                curveTo(3.5f, 15.6022f, 3.658f, 15.2206f, 3.9393f, 14.9393f)
                curveTo(4.2206f, 14.658f, 4.6022f, 14.5f, 5.0f, 14.5f)
                horizontalLineTo(23.3750f)
                lineTo(16.9387f, 8.06f)
                curveTo(16.657f, 7.7782f, 16.4986f, 7.396f, 16.4986f, 6.9975f)
                curveTo(16.4986f, 6.599f, 16.657f, 6.2168f, 16.9387f, 5.935f)
                curveTo(17.2205f, 5.6532f, 17.6027f, 5.4949f, 18.0012f, 5.4949f)
                curveTo(18.3998f, 5.4949f, 18.782f, 5.6532f, 19.0637f, 5.935f)
                lineTo(28.0637f, 14.935f)
                curveTo(28.2036f, 15.0745f, 28.3145f, 15.2403f, 28.3901f, 15.4229f)
                curveTo(28.4657f, 15.6054f, 28.5045f, 15.8011f, 28.5043f, 15.9986f)
                curveTo(28.5041f, 16.1962f, 28.4648f, 16.3918f, 28.3888f, 16.5742f)
                curveTo(28.3127f, 16.7565f, 28.2014f, 16.922f, 28.0613f, 17.0613f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
