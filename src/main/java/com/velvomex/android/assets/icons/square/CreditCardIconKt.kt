/*
 * Builds a card-shaped vector icon the first time the extension property on Icons is read, then
 * keeps it in a file-private variable so later reads return that same ImageVector. A single filled
 * path draws a rounded outline, a horizontal band and two small pills. The hollow areas are
 * subpaths wound against the outer one, so the NonZero rule leaves them empty.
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
 * This is private to the file, so it does not clash with the cache of the same name in other icon
 * files. It stays null until the first get.
 */
private var cachedIcon: ImageVector? = null

public val Icons.creditCard: ImageVector
    get() {
        // Once the cache is set, it is returned without rebuilding, and nothing in this file
        // resets it.
        if (cachedIcon != null){
            return cachedIcon!!
        }
        // The 32-unit viewport is drawn at 288dp by default, so one path unit is 9dp; the 2-unit
        // outline is therefore 18dp thick.
        cachedIcon = ImageVector.Builder(
            name = "Creditcard",
            defaultWidth = 288.0.dp,
            defaultHeight = 288.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
            autoMirror = false,
        ).apply {
                path(
                    fill = SolidColor(Color(0xFF191C1D)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType =  PathFillType.NonZero,
                ) {
                    // The outer rectangle runs from (2,6) to (30,26) and is traced leftward from
                    // the top-right. Each radius-2 corner is two cubic segments meeting at the
                    // 45-degree point, for example (2.5858,6.5858), which is (4,8) minus 2×0.7071
                    // on each axis.
                    moveTo(28.0f, 6.0f)
                    horizontalLineTo(4.0f)
                    curveTo(3.4696f, 6.0f, 2.9609f, 6.2107f, 2.5858f, 6.5858f)
                    curveTo(2.2107f, 6.9609f, 2.0f, 7.4696f, 2.0f, 8.0f)
                    verticalLineTo(24.0f)
                    curveTo(2.0f, 24.5304f, 2.2107f, 25.0391f, 2.5858f, 25.4142f)
                    curveTo(2.9609f, 25.7893f, 3.4696f, 26.0f, 4.0f, 26.0f)
                    horizontalLineTo(28.0f)
                    curveTo(28.5304f, 26.0f, 29.0391f, 25.7893f, 29.4142f, 25.4142f)
                    curveTo(29.7893f, 25.0391f, 30.0f, 24.5304f, 30.0f, 24.0f)
                    verticalLineTo(8.0f)
                    curveTo(30.0f, 7.4696f, 29.7893f, 6.9609f, 29.4142f, 6.5858f)
                    curveTo(29.0391f, 6.2107f, 28.5304f, 6.0f, 28.0f, 6.0f)
                    close()
                    // The rectangle x 4–28, y 8–11 runs opposite to the outer outline, so its
                    // winding cancels and it becomes a hole. The filled strip from y 11 to 13 is
                    // what remains as the band.
                    moveTo(28.0f, 8.0f)
                    verticalLineTo(11.0f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(8.0f)
                    horizontalLineTo(28.0f)
                    close()
                    // A second hole, x 4–28, y 13–24, is wound like the first, which leaves a
                    // 2-unit frame on the sides and bottom.
                    moveTo(28.0f, 24.0f)
                    horizontalLineTo(4.0f)
                    verticalLineTo(13.0f)
                    horizontalLineTo(28.0f)
                    verticalLineTo(24.0f)
                    close()
                    // A pill at x 20–26, y 20–22 with radius-1 ends sits inside the hole, where
                    // winding is 0, so its own winding makes it filled.
                    moveTo(26.0f, 21.0f)
                    curveTo(26.0f, 21.2652f, 25.8946f, 21.5196f, 25.7071f, 21.7071f)
                    curveTo(25.5196f, 21.8946f, 25.2652f, 22.0f, 25.0f, 22.0f)
                    horizontalLineTo(21.0f)
                    curveTo(20.7348f, 22.0f, 20.4804f, 21.8946f, 20.2929f, 21.7071f)
                    curveTo(20.1054f, 21.5196f, 20.0f, 21.2652f, 20.0f, 21.0f)
                    curveTo(20.0f, 20.7348f, 20.1054f, 20.4804f, 20.2929f, 20.2929f)
                    curveTo(20.4804f, 20.1054f, 20.7348f, 20.0f, 21.0f, 20.0f)
                    horizontalLineTo(25.0f)
                    curveTo(25.2652f, 20.0f, 25.5196f, 20.1054f, 25.7071f, 20.2929f)
                    curveTo(25.8946f, 20.4804f, 26.0f, 20.7348f, 26.0f, 21.0f)
                    close()
                    // A shorter pill, x 14–18, is built the same way at the same height.
                    moveTo(18.0f, 21.0f)
                    curveTo(18.0f, 21.2652f, 17.8946f, 21.5196f, 17.7071f, 21.7071f)
                    curveTo(17.5196f, 21.8946f, 17.2652f, 22.0f, 17.0f, 22.0f)
                    horizontalLineTo(15.0f)
                    curveTo(14.7348f, 22.0f, 14.4804f, 21.8946f, 14.2929f, 21.7071f)
                    curveTo(14.1054f, 21.5196f, 14.0f, 21.2652f, 14.0f, 21.0f)
                    curveTo(14.0f, 20.7348f, 14.1054f, 20.4804f, 14.2929f, 20.2929f)
                    curveTo(14.4804f, 20.1054f, 14.7348f, 20.0f, 15.0f, 20.0f)
                    horizontalLineTo(17.0f)
                    curveTo(17.2652f, 20.0f, 17.5196f, 20.1054f, 17.7071f, 20.2929f)
                    curveTo(17.8946f, 20.4804f, 18.0f, 20.7348f, 18.0f, 21.0f)
                    close()
                }
            }
            .build()

        return cachedIcon!!
    }
