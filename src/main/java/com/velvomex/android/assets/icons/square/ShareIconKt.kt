/*
 * Builds a share icon from one filled path with two separate contours: a curved arrow heading
 * right and an L-shaped tray below it. The built ImageVector is stored in a file-private variable
 * and returned on every read after the first.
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
 * Null until the first read; private to this file.
 */
private var cachedIcon: ImageVector? = null

public val Icons.getShare: ImageVector
    get() {
        cachedIcon?.let {
            return it
        }
        cachedIcon = ImageVector.Builder(
            name = "Share",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).path(
            fill = SolidColor(Color(0xFF191C1D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The arrow contour starts on the head's lower edge at (28.71, 13.71). The head's
            // edges run at 45 degrees to a rounded tip near (29, 13).
            moveTo(28.7075f, 13.7075f)
            lineTo(22.7075f, 19.7075f)
            curveTo(22.5199f, 19.8951f, 22.2654f, 20.0006f, 22.0f, 20.0006f)
            curveTo(21.7346f, 20.0006f, 21.4801f, 19.8951f, 21.2925f, 19.7075f)
            curveTo(21.1049f, 19.5199f, 20.9994f, 19.2654f, 20.9994f, 19.0f)
            curveTo(20.9994f, 18.7346f, 21.1049f, 18.4801f, 21.2925f, 18.2925f)
            // The lower arm meets the shaft at (25.59, 14). The shaft's lower edge then runs left
            // to x 20.625, so the shaft is 2 units thick, between y 12 and 14.
            lineTo(25.5863f, 14.0f)
            horizontalLineTo(20.625f)
            // Two cubics bend the shaft down to the left to (9.97, 22.25). The rounded end near
            // (9, 22) and the curves that follow return along the shaft's upper edge to (20.625,
            // 12).
            curveTo(18.1858f, 13.9993f, 15.8156f, 14.8094f, 13.8871f, 16.3028f)
            curveTo(11.9585f, 17.7962f, 10.581f, 19.8883f, 9.9712f, 22.25f)
            curveTo(9.905f, 22.5069f, 9.7393f, 22.727f, 9.5107f, 22.8618f)
            curveTo(9.2822f, 22.9966f, 9.0094f, 23.0351f, 8.7525f, 22.9688f)
            curveTo(8.4956f, 22.9025f, 8.2755f, 22.7368f, 8.1407f, 22.5082f)
            curveTo(8.0059f, 22.2797f, 7.9675f, 22.0069f, 8.0337f, 21.75f)
            curveTo(8.7533f, 18.9582f, 10.3809f, 16.4849f, 12.6605f, 14.7198f)
            curveTo(14.94f, 12.9546f, 17.7419f, 11.9978f, 20.625f, 12.0f)
            horizontalLineTo(25.5888f)
            // The upper arm mirrors the lower arm about y = 13, running from (25.59, 12) back to
            // (21.29, 7.71).
            lineTo(21.2925f, 7.7075f)
            curveTo(21.1996f, 7.6146f, 21.1259f, 7.5043f, 21.0756f, 7.3829f)
            curveTo(21.0253f, 7.2615f, 20.9994f, 7.1314f, 20.9994f, 7.0f)
            curveTo(20.9994f, 6.8686f, 21.0253f, 6.7385f, 21.0756f, 6.6171f)
            curveTo(21.1259f, 6.4957f, 21.1996f, 6.3854f, 21.2925f, 6.2925f)
            curveTo(21.4801f, 6.1049f, 21.7346f, 5.9995f, 22.0f, 5.9995f)
            curveTo(22.1314f, 5.9995f, 22.2615f, 6.0253f, 22.3829f, 6.0756f)
            curveTo(22.5043f, 6.1259f, 22.6146f, 6.1996f, 22.7075f, 6.2925f)
            lineTo(28.7075f, 12.2925f)
            curveTo(28.8005f, 12.3854f, 28.8742f, 12.4957f, 28.9246f, 12.6171f)
            curveTo(28.9749f, 12.7385f, 29.0008f, 12.8686f, 29.0008f, 13.0f)
            curveTo(29.0008f, 13.1314f, 28.9749f, 13.2615f, 28.9246f, 13.3829f)
            curveTo(28.8742f, 13.5043f, 28.8005f, 13.6146f, 28.7075f, 13.7075f)
            close()
            // The tray contour lies outside the arrow, so NonZero fills it instead of cutting a
            // hole. It traces a 2-unit-thick L, running from x 24 along the bottom and up the left
            // side to y 11, with half-round ends.
            moveTo(24.0f, 26.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(11.0f)
            curveTo(5.0f, 10.7348f, 4.8946f, 10.4804f, 4.7071f, 10.2929f)
            curveTo(4.5196f, 10.1054f, 4.2652f, 10.0f, 4.0f, 10.0f)
            curveTo(3.7348f, 10.0f, 3.4804f, 10.1054f, 3.2929f, 10.2929f)
            curveTo(3.1054f, 10.4804f, 3.0f, 10.7348f, 3.0f, 11.0f)
            verticalLineTo(26.0f)
            // The bottom-left corner is a quarter circle of radius 2 about (5, 26), split into two
            // 45-degree cubics.
            curveTo(3.0f, 26.5304f, 3.2107f, 27.0391f, 3.5858f, 27.4142f)
            curveTo(3.9609f, 27.7893f, 4.4696f, 28.0f, 5.0f, 28.0f)
            horizontalLineTo(24.0f)
            curveTo(24.2652f, 28.0f, 24.5196f, 27.8947f, 24.7071f, 27.7071f)
            curveTo(24.8946f, 27.5196f, 25.0f, 27.2652f, 25.0f, 27.0f)
            curveTo(25.0f, 26.7348f, 24.8946f, 26.4804f, 24.7071f, 26.2929f)
            curveTo(24.5196f, 26.1054f, 24.2652f, 26.0f, 24.0f, 26.0f)
            close()
        }.build().also { cachedIcon = it }
        // The value is not null here, because it was assigned just above.
        return cachedIcon!!
    }
