/*
 * Builds a right-pointing arrowhead outline with a short bar inside, drawn as one filled path. The
 * result is cached in a file-private variable, so the getter builds it only while that variable is
 * null.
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
 * Null until the first read of getSend; after that it holds the instance that every read returns.
 */
private var cachedIcon: ImageVector? = null

public val Icons.getSend: ImageVector
    get() {
        cachedIcon?.let {
            return it
        }
        cachedIcon = ImageVector.Builder(
            name = "Send",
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
            // The outer contour runs from the right tip near (28, 16) to the top-left corner near
            // (6, 2). It then goes down the left edge through the inward point at (8, 16) to the
            // bottom-left corner near (6, 30), and back to the tip.
            moveTo(27.9841f, 14.25f)
            lineTo(6.9841f, 2.2638f)
            curveTo(6.6301f, 2.0652f, 6.2241f, 1.979f, 5.82f, 2.0167f)
            curveTo(5.4159f, 2.0544f, 5.0328f, 2.2141f, 4.7216f, 2.4747f)
            curveTo(4.4104f, 2.7353f, 4.1859f, 3.0844f, 4.0778f, 3.4756f)
            curveTo(3.9698f, 3.8668f, 3.9833f, 4.2817f, 4.1166f, 4.665f)
            lineTo(7.9916f, 15.9738f)
            curveTo(7.9911f, 15.9779f, 7.9911f, 15.9821f, 7.9916f, 15.9863f)
            curveTo(7.9909f, 15.9904f, 7.9909f, 15.9946f, 7.9916f, 15.9988f)
            lineTo(4.1166f, 27.3325f)
            curveTo(4.0099f, 27.6341f, 3.977f, 27.9568f, 4.0208f, 28.2737f)
            curveTo(4.0646f, 28.5906f, 4.1837f, 28.8924f, 4.3682f, 29.1537f)
            curveTo(4.5528f, 29.415f, 4.7973f, 29.6283f, 5.0813f, 29.7755f)
            curveTo(5.3653f, 29.9228f, 5.6805f, 29.9998f, 6.0004f, 30.0f)
            curveTo(6.3475f, 29.9991f, 6.6884f, 29.9087f, 6.9904f, 29.7375f)
            lineTo(27.9791f, 17.7313f)
            curveTo(28.2887f, 17.5578f, 28.5466f, 17.3051f, 28.7263f, 16.9991f)
            curveTo(28.906f, 16.6931f, 29.0011f, 16.3448f, 29.0017f, 15.99f)
            curveTo(29.0023f, 15.6351f, 28.9085f, 15.2864f, 28.7299f, 14.9798f)
            curveTo(28.5513f, 14.6732f, 28.2944f, 14.4195f, 27.9854f, 14.245f)
            lineTo(27.9841f, 14.25f)
            close()
            // The inner contour is traced bottom-left, top-left, right tip, which is the reverse
            // of the outer contour's order. Under NonZero the enclosed area therefore winds to
            // zero and stays empty, leaving only an outline.
            moveTo(6.0004f, 28.0f)
            verticalLineTo(27.9888f)
            lineTo(9.7679f, 17.0f)
            // The detour runs along y 17 to x 17, makes a half-round turn about (17, 16) and
            // returns along y 15. This keeps a 2-unit-high bar, reaching x 18, filled inside the
            // hole.
            horizontalLineTo(17.0004f)
            curveTo(17.2656f, 17.0f, 17.52f, 16.8947f, 17.7075f, 16.7071f)
            curveTo(17.895f, 16.5196f, 18.0004f, 16.2652f, 18.0004f, 16.0f)
            curveTo(18.0004f, 15.7348f, 17.895f, 15.4804f, 17.7075f, 15.2929f)
            curveTo(17.52f, 15.1054f, 17.2656f, 15.0f, 17.0004f, 15.0f)
            horizontalLineTo(9.7779f)
            lineTo(6.0079f, 4.015f)
            lineTo(6.0004f, 4.0f)
            lineTo(27.0004f, 15.9788f)
            lineTo(6.0004f, 28.0f)
            close()
        }.build().also { cachedIcon = it }
        // The value is not null here, because it was assigned just above.
        return cachedIcon!!
    }
