/*
 * Produces two horizontal arrows, the lower one pointing right and the upper one pointing left.
 * The vector is built when Icons.arrowsLeftRight is first read and is then served from a
 * file-private cache. Both arrows are closed contours in one path with the same fill. They do not
 * overlap, so the NonZero rule fills each one on its own.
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
 * Holds the built vector after the first read and stays null until then.
 */
private var cachedIcon: ImageVector? = null

val Icons.arrowsLeftRight: ImageVector
    get() {
        // Any read after the first returns here without building a new vector.
        cachedIcon?.let { return it }
        // The 32-unit viewport maps to 288dp, which is 9dp per unit, so each 2-unit shaft draws
        // 18dp thick at the default size.
        return ImageVector.Builder(
            name = "Arrowsleftright",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                pathFillType = PathFillType.NonZero,
            ) {
                // The first contour is the right-pointing arrow. Its shaft runs from x 5 to about
                // 23.6 between y 21 and 23, centred on y 22, and its tip is near x 27.
                moveTo(26.7076f, 22.7075f)
                lineTo(22.7076f, 26.7075f)
                curveTo(22.5199f, 26.8951f, 22.2654f, 27.0006f, 22.0001f, 27.0006f)
                curveTo(21.7347f, 27.0006f, 21.4802f, 26.8951f, 21.2926f, 26.7075f)
                curveTo(21.1049f, 26.5199f, 20.9995f, 26.2654f, 20.9995f, 26.0f)
                curveTo(20.9995f, 25.7346f, 21.1049f, 25.4801f, 21.2926f, 25.2925f)
                lineTo(23.5863f, 23.0f)
                // This is the bottom edge of the shaft. The rounded left end is two units tall,
                // from y 23 back up to y 21.
                horizontalLineTo(6.0001f)
                curveTo(5.7348f, 23.0f, 5.4805f, 22.8947f, 5.293f, 22.7071f)
                curveTo(5.1054f, 22.5196f, 5.0001f, 22.2652f, 5.0001f, 22.0f)
                curveTo(5.0001f, 21.7348f, 5.1054f, 21.4804f, 5.293f, 21.2929f)
                curveTo(5.4805f, 21.1054f, 5.7348f, 21.0f, 6.0001f, 21.0f)
                horizontalLineTo(23.5863f)
                lineTo(21.2926f, 18.7075f)
                curveTo(21.1049f, 18.5199f, 20.9995f, 18.2654f, 20.9995f, 18.0f)
                curveTo(20.9995f, 17.7346f, 21.1049f, 17.4801f, 21.2926f, 17.2925f)
                curveTo(21.4802f, 17.1049f, 21.7347f, 16.9994f, 22.0001f, 16.9994f)
                curveTo(22.2654f, 16.9994f, 22.5199f, 17.1049f, 22.7076f, 17.2925f)
                // The upper barb meets the tip, which is rounded around the point (27, 22).
                lineTo(26.7076f, 21.2925f)
                curveTo(26.8005f, 21.3854f, 26.8743f, 21.4957f, 26.9246f, 21.6171f)
                curveTo(26.9749f, 21.7385f, 27.0008f, 21.8686f, 27.0008f, 22.0f)
                curveTo(27.0008f, 22.1314f, 26.9749f, 22.2615f, 26.9246f, 22.3829f)
                curveTo(26.8743f, 22.5043f, 26.8005f, 22.6146f, 26.7076f, 22.7075f)
                close()
                // The second contour mirrors the first: a left-pointing arrow centred on y 10,
                // starting at the end of its lower barb.
                moveTo(9.2926f, 14.7075f)
                curveTo(9.4802f, 14.8951f, 9.7347f, 15.0006f, 10.0001f, 15.0006f)
                curveTo(10.2654f, 15.0006f, 10.5199f, 14.8951f, 10.7076f, 14.7075f)
                curveTo(10.8952f, 14.5199f, 11.0006f, 14.2654f, 11.0006f, 14.0f)
                curveTo(11.0006f, 13.7346f, 10.8952f, 13.4801f, 10.7076f, 13.2925f)
                lineTo(8.4138f, 11.0f)
                horizontalLineTo(26.0001f)
                curveTo(26.2653f, 11.0f, 26.5196f, 10.8946f, 26.7072f, 10.7071f)
                curveTo(26.8947f, 10.5196f, 27.0001f, 10.2652f, 27.0001f, 10.0f)
                curveTo(27.0001f, 9.7348f, 26.8947f, 9.4804f, 26.7072f, 9.2929f)
                curveTo(26.5196f, 9.1054f, 26.2653f, 9.0f, 26.0001f, 9.0f)
                horizontalLineTo(8.4138f)
                lineTo(10.7076f, 6.7075f)
                curveTo(10.8952f, 6.5199f, 11.0006f, 6.2654f, 11.0006f, 6.0f)
                curveTo(11.0006f, 5.7346f, 10.8952f, 5.4802f, 10.7076f, 5.2925f)
                curveTo(10.5199f, 5.1049f, 10.2654f, 4.9995f, 10.0001f, 4.9995f)
                curveTo(9.7347f, 4.9995f, 9.4802f, 5.1049f, 9.2926f, 5.2925f)
                lineTo(5.2926f, 9.2925f)
                curveTo(5.1996f, 9.3854f, 5.1258f, 9.4957f, 5.0755f, 9.6171f)
                curveTo(5.0252f, 9.7385f, 4.9993f, 9.8686f, 4.9993f, 10.0f)
                curveTo(4.9993f, 10.1314f, 5.0252f, 10.2615f, 5.0755f, 10.3829f)
                curveTo(5.1258f, 10.5043f, 5.1996f, 10.6146f, 5.2926f, 10.7075f)
                // The path returns explicitly to its starting point before close(), so close()
                // adds only a zero-length segment.
                lineTo(9.2926f, 14.7075f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
