/*
 * Builds a vector icon from four filled paths (a vertical stem, two slanted branches and a
 * ring-shaped crown outline) and exposes it as an extension property on Icons. The getter builds
 * the ImageVector on first access and stores it in a file-private variable, so later reads return
 * that same instance. Every path has the same solid fill and a null stroke, so the stroke width,
 * cap and join values draw nothing. The crown relies on even-odd filling to hollow out its centre.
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
 * Holds the built icon after the first read and is null until then. It is private to this file, so
 * it does not clash with the same-named variables in the other icon files.
 */
private var cachedIcon: ImageVector? = null

public val Icons.getRetireTreeBold: ImageVector
    get() {
        // While the variable is set, the paths below are not rebuilt.
        cachedIcon?.let {
            return it
        }
        // The 32-unit viewport is drawn at 288 dp by default, which is 9 dp per unit. For example,
        // the stem's centre x of 16 lands at 144 dp, the middle of the icon.
        cachedIcon = ImageVector.Builder(
            name = "Retiretreebold",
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
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The stem is a bar 3 units wide (x 14.5 to 17.5) with straight sides from y 11 to 29
            // and round caps reaching y 9.5 and 30.5. Each cap is made of two cubic quarter arcs
            // whose control points sit 0.8284 from their ends, which is 0.5523 times the 1.5
            // radius.
            moveTo(16.0003f, 9.5f)
            curveTo(16.8288f, 9.5f, 17.5003f, 10.1716f, 17.5003f, 11.0f)
            verticalLineTo(29.0f)
            curveTo(17.5003f, 29.8284f, 16.8288f, 30.5f, 16.0003f, 30.5f)
            curveTo(15.1719f, 30.5f, 14.5003f, 29.8284f, 14.5003f, 29.0f)
            verticalLineTo(11.0f)
            curveTo(14.5003f, 10.1716f, 15.1719f, 9.5f, 16.0003f, 9.5f)
            close()
        }.path(
            fill = SolidColor(Color(0xFF191C1D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The left branch is a round-ended capsule whose straight edges drop 3 units over a
            // run of 6 toward the stem, for example from (10.67, 14.66) to (16.67, 17.66).
            moveTo(8.6587f, 15.3292f)
            curveTo(9.0292f, 14.5882f, 9.9302f, 14.2879f, 10.6711f, 14.6584f)
            lineTo(16.6711f, 17.6584f)
            curveTo(17.4121f, 18.0288f, 17.7125f, 18.9299f, 17.342f, 19.6708f)
            curveTo(16.9715f, 20.4118f, 16.0705f, 20.7121f, 15.3295f, 20.3416f)
            lineTo(9.3295f, 17.3416f)
            curveTo(8.5885f, 16.9712f, 8.2882f, 16.0701f, 8.6587f, 15.3292f)
            close()
        }.path(
            fill = SolidColor(Color(0xFF191C1D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The right branch is the left one mirrored about x = 16 (8.6587 maps to 23.342) but
            // placed 3 units higher, so the two branches meet the stem at different heights.
            moveTo(23.342f, 12.3292f)
            curveTo(23.7125f, 13.0701f, 23.4121f, 13.9712f, 22.6711f, 14.3416f)
            lineTo(16.6711f, 17.3416f)
            curveTo(15.9302f, 17.7121f, 15.0292f, 17.4118f, 14.6587f, 16.6708f)
            curveTo(14.2882f, 15.9299f, 14.5885f, 15.0288f, 15.3295f, 14.6584f)
            lineTo(21.3295f, 11.6584f)
            curveTo(22.0705f, 11.2879f, 22.9715f, 11.5882f, 23.342f, 12.3292f)
            close()
        }.path(
            fill = SolidColor(Color(0xFF191C1D)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The crown's outer contour starts at the top centre (16, 1.5), runs down the left
            // side and comes back up the right as a chain of cubics. It is nearly symmetric about
            // x = 16.
            moveTo(15.9992f, 1.5f)
            curveTo(14.0289f, 1.5f, 12.1024f, 2.0819f, 10.4615f, 3.1725f)
            curveTo(8.8744f, 4.2275f, 7.6228f, 5.713f, 6.8523f, 7.4531f)
            curveTo(5.7329f, 7.996f, 4.7304f, 8.7538f, 3.9024f, 9.6839f)
            curveTo(3.0309f, 10.6628f, 2.3714f, 11.8114f, 1.9654f, 13.0575f)
            curveTo(1.5594f, 14.3036f, 1.4156f, 15.6202f, 1.5431f, 16.9245f)
            curveTo(1.6706f, 18.2289f, 2.0666f, 19.4928f, 2.7062f, 20.6367f)
            curveTo(3.3458f, 21.7806f, 4.2152f, 22.7797f, 5.2597f, 23.5713f)
            curveTo(6.3042f, 24.3629f, 7.5012f, 24.9299f, 8.7754f, 25.2364f)
            curveTo(10.0496f, 25.543f, 11.3734f, 25.5826f, 12.6637f, 25.3528f)
            // The outline dips inward to (16, 24.08) between the two lower lobes.
            curveTo(13.8472f, 25.1419f, 14.9789f, 24.7086f, 15.9992f, 24.0767f)
            curveTo(17.0196f, 24.7084f, 18.1513f, 25.1416f, 19.3347f, 25.3523f)
            curveTo(20.6248f, 25.582f, 21.9486f, 25.5422f, 23.2226f, 25.2356f)
            curveTo(24.4967f, 24.9289f, 25.6935f, 24.362f, 26.7378f, 23.5704f)
            curveTo(27.7822f, 22.7789f, 28.6515f, 21.7798f, 29.291f, 20.636f)
            curveTo(29.9306f, 19.4922f, 30.3266f, 18.2285f, 30.4541f, 16.9243f)
            curveTo(30.5816f, 15.6201f, 30.4379f, 14.3036f, 30.032f, 13.0576f)
            curveTo(29.6261f, 11.8116f, 28.9668f, 10.6631f, 28.0956f, 9.6842f)
            curveTo(27.2677f, 8.754f, 26.2653f, 7.9961f, 25.1461f, 7.4531f)
            curveTo(24.3755f, 5.713f, 23.1239f, 4.2275f, 21.5368f, 3.1725f)
            curveTo(19.8959f, 2.0819f, 17.9695f, 1.5f, 15.9992f, 1.5f)
            close()
            // This inner contour lies inside the outer one. Under EvenOdd the area it encloses
            // stays unfilled, leaving a band that is 3 units thick at the top (y 1.5 to 4.5).
            moveTo(23.7148f, 10.0947f)
            curveTo(23.1473f, 9.8332f, 22.6984f, 9.3685f, 22.4567f, 8.7923f)
            horizontalLineTo(22.4556f)
            curveTo(21.9216f, 7.5204f, 21.0239f, 6.4346f, 19.8751f, 5.671f)
            curveTo(18.7263f, 4.9074f, 17.3776f, 4.5f, 15.9981f, 4.5f)
            curveTo(14.6187f, 4.5f, 13.27f, 4.9074f, 12.1212f, 5.671f)
            curveTo(10.9726f, 6.4344f, 10.0751f, 7.5199f, 9.541f, 8.7914f)
            horizontalLineTo(9.5421f)
            curveTo(9.3003f, 9.3676f, 8.8511f, 9.8332f, 8.2836f, 10.0947f)
            lineTo(8.2824f, 10.0953f)
            curveTo(7.4677f, 10.4699f, 6.7393f, 11.009f, 6.1431f, 11.6787f)
            curveTo(5.5468f, 12.3485f, 5.0956f, 13.1343f, 4.8178f, 13.9869f)
            curveTo(4.54f, 14.8395f, 4.4416f, 15.7403f, 4.5289f, 16.6327f)
            curveTo(4.6161f, 17.5252f, 4.887f, 18.3899f, 5.3247f, 19.1725f)
            curveTo(5.7623f, 19.9552f, 6.3571f, 20.6388f, 7.0717f, 21.1804f)
            curveTo(7.7864f, 21.722f, 8.6053f, 22.1099f, 9.4771f, 22.3197f)
            curveTo(10.349f, 22.5294f, 11.2547f, 22.5565f, 12.1375f, 22.3993f)
            curveTo(13.0203f, 22.242f, 13.861f, 21.9038f, 14.6067f, 21.4058f)
            lineTo(14.6038f, 21.4078f)
            // The inner dip at (16, 20.98) sits about 3.1 units above the outer dip at 24.08, so
            // the band keeps roughly its width across the bottom.
            curveTo(15.0164f, 21.1309f, 15.5022f, 20.983f, 15.9992f, 20.983f)
            curveTo(16.4955f, 20.983f, 16.9805f, 21.1304f, 17.3928f, 21.4066f)
            curveTo(18.1382f, 21.9039f, 18.9784f, 22.2416f, 19.8605f, 22.3987f)
            curveTo(20.7432f, 22.5559f, 21.6489f, 22.5287f, 22.5206f, 22.3189f)
            curveTo(23.3923f, 22.1091f, 24.2112f, 21.7212f, 24.9257f, 21.1796f)
            curveTo(25.6402f, 20.638f, 26.235f, 19.9545f, 26.6726f, 19.1719f)
            curveTo(27.1101f, 18.3893f, 27.3811f, 17.5247f, 27.4683f, 16.6324f)
            curveTo(27.5556f, 15.74f, 27.4572f, 14.8393f, 27.1795f, 13.9868f)
            curveTo(26.9018f, 13.1343f, 26.4508f, 12.3485f, 25.8547f, 11.6787f)
            curveTo(25.2586f, 11.009f, 24.5303f, 10.4699f, 23.7158f, 10.0952f)
            lineTo(23.7148f, 10.0947f)
            close()
        }.build().also { cachedIcon = it }
        // The value is not null here, because the chain above assigned the freshly built icon.
        return cachedIcon!!
    }
