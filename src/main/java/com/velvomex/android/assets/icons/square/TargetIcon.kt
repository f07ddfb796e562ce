/*
 * Supplies a target icon as a cached ImageVector: the first read of Icons.target builds it, and
 * later reads reuse it. One contour traces the outline of a 2-unit-wide stroke. The stroke forms
 * an outer ring and an inner ring, each with a gap at the upper right, joined by a diagonal that
 * runs from the centre out to a corner near (28, 4).
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

private var cachedIcon: ImageVector? = null

val Icons.target: ImageVector
    get() {
        // Skips rebuilding when the vector already exists.
        cachedIcon?.let { return it }
        // At the default 288dp size one viewport unit is 9dp, so the 2-unit stroke is 18dp wide.
        return ImageVector.Builder(
            name = "Target",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                pathFillType = PathFillType.NonZero,
            ) {
                // The contour starts on the outer ring's outer edge, at radius 13 from (16, 16):
                // dx 11.73 and dy -5.61 give sqrt(137.6 + 31.5), about 13.
                moveTo(27.7345f, 10.395f)
                // Eight cubic segments sweep clockwise through the bottom and left side to the gap
                // at (24.46, 6.13).
                curveTo(29.1222f, 13.2973f, 29.3856f, 16.6107f, 28.474f, 19.6957f)
                curveTo(27.5623f, 22.7808f, 25.5403f, 25.4188f, 22.798f, 27.1006f)
                curveTo(20.0557f, 28.7825f, 16.7876f, 29.3889f, 13.6245f, 28.8029f)
                curveTo(10.4614f, 28.2169f, 7.6275f, 26.4799f, 5.6697f, 23.9274f)
                curveTo(3.7119f, 21.3748f, 2.769f, 18.1874f, 3.0231f, 14.9805f)
                curveTo(3.2771f, 11.7737f, 4.71f, 8.7745f, 7.0453f, 6.562f)
                curveTo(9.3805f, 4.3495f, 12.4526f, 3.0804f, 15.6685f, 2.9997f)
                curveTo(18.8844f, 2.919f, 22.0163f, 4.0324f, 24.4595f, 6.125f)
                // The path leaves the ring along the diagonal to its outer end, which is capped by
                // a radius-1 semicircle around (28, 4).
                lineTo(27.2933f, 3.29f)
                curveTo(27.4809f, 3.1024f, 27.7354f, 2.9969f, 28.0008f, 2.9969f)
                curveTo(28.2662f, 2.9969f, 28.5207f, 3.1024f, 28.7083f, 3.29f)
                curveTo(28.8959f, 3.4776f, 29.0014f, 3.7322f, 29.0014f, 3.9975f)
                curveTo(29.0014f, 4.2629f, 28.8959f, 4.5174f, 28.7083f, 4.705f)
                // The other side of the diagonal runs back to the centre, where a second radius-1
                // cap turns around (16, 16).
                lineTo(16.7083f, 16.705f)
                curveTo(16.5207f, 16.8927f, 16.2662f, 16.9981f, 16.0008f, 16.9981f)
                curveTo(15.7354f, 16.9981f, 15.4809f, 16.8927f, 15.2933f, 16.705f)
                curveTo(15.1057f, 16.5174f, 15.0002f, 16.2629f, 15.0002f, 15.9975f)
                curveTo(15.0002f, 15.7321f, 15.1057f, 15.4776f, 15.2933f, 15.29f)
                // The path stops at radius 5, the inner ring's inner edge, and traces that edge
                // counterclockwise to (20.99, 15.71).
                lineTo(18.7583f, 11.825f)
                curveTo(17.8192f, 11.204f, 16.6981f, 10.918f, 15.5763f, 11.0134f)
                curveTo(14.4545f, 11.1089f, 13.3977f, 11.5801f, 12.5771f, 12.3509f)
                curveTo(11.7564f, 13.1217f, 11.2199f, 14.1469f, 11.0544f, 15.2605f)
                curveTo(10.8889f, 16.3741f, 11.1041f, 17.511f, 11.6652f, 18.4871f)
                curveTo(12.2262f, 19.4632f, 13.1003f, 20.2214f, 14.1459f, 20.6389f)
                curveTo(15.1914f, 21.0564f, 16.3473f, 21.1089f, 17.4264f, 20.7877f)
                curveTo(18.5055f, 20.4666f, 19.4446f, 19.7906f, 20.0917f, 18.8693f)
                curveTo(20.7388f, 17.948f, 21.056f, 16.8353f, 20.992f, 15.7113f)
                // A radius-1 cap ends the inner ring at its gap, stepping out from radius 5 to
                // radius 7.
                curveTo(20.9847f, 15.5799f, 21.0032f, 15.4484f, 21.0466f, 15.3243f)
                curveTo(21.0901f, 15.2001f, 21.1575f, 15.0858f, 21.2452f, 14.9877f)
                curveTo(21.3328f, 14.8896f, 21.4389f, 14.8097f, 21.5574f, 14.7527f)
                curveTo(21.6759f, 14.6956f, 21.8045f, 14.6624f, 21.9358f, 14.655f)
                curveTo(22.201f, 14.6401f, 22.4613f, 14.7311f, 22.6594f, 14.9081f)
                curveTo(22.7575f, 14.9958f, 22.8373f, 15.1019f, 22.8944f, 15.2204f)
                curveTo(22.9515f, 15.3389f, 22.9847f, 15.4674f, 22.992f, 15.5988f)
                // This traces the inner ring's outer edge, at radius 7, back to the diagonal at
                // (20.19, 10.39).
                curveTo(23.0832f, 17.1897f, 22.6288f, 18.7642f, 21.7039f, 20.0619f)
                curveTo(20.779f, 21.3596f, 19.439f, 22.3029f, 17.9054f, 22.7359f)
                curveTo(16.3717f, 23.1689f, 14.7363f, 23.0656f, 13.2693f, 22.4431f)
                curveTo(11.8023f, 21.8207f, 10.5916f, 20.7163f, 9.8373f, 19.3125f)
                curveTo(9.083f, 17.9088f, 8.8303f, 16.2897f, 9.1209f, 14.7228f)
                curveTo(9.4115f, 13.1559f, 10.228f, 11.7351f, 11.4355f, 10.6952f)
                curveTo(12.643f, 9.6552f, 14.1691f, 9.0584f, 15.7618f, 9.0034f)
                curveTo(17.3544f, 8.9484f, 18.9182f, 9.4384f, 20.1945f, 10.3925f)
                // The diagonal crosses the band between the rings and reaches radius 11 at (23.04,
                // 7.55): dx 7.04 and dy -8.45 give about 11.
                lineTo(23.0383f, 7.5488f)
                // The outer ring's inner edge, at radius 11, runs to (25.93, 11.26). The final cap
                // then climbs back to the starting point at radius 13.
                curveTo(20.9543f, 5.8185f, 18.3045f, 4.9192f, 15.5979f, 5.0236f)
                curveTo(12.8912f, 5.128f, 10.3186f, 6.2287f, 8.374f, 8.1143f)
                curveTo(6.4295f, 10.0f, 5.2502f, 12.5376f, 5.0626f, 15.2397f)
                curveTo(4.875f, 17.9419f, 5.6924f, 20.6181f, 7.3577f, 22.7543f)
                curveTo(9.0231f, 24.8905f, 11.419f, 26.3361f, 14.0852f, 26.8135f)
                curveTo(16.7515f, 27.2909f, 19.5001f, 26.7663f, 21.8032f, 25.3406f)
                curveTo(24.1063f, 23.9149f, 25.8014f, 21.6886f, 26.563f, 19.0892f)
                curveTo(27.3247f, 16.4898f, 27.099f, 13.7007f, 25.9295f, 11.2575f)
                curveTo(25.8152f, 11.0182f, 25.8006f, 10.7432f, 25.8889f, 10.493f)
                curveTo(25.9773f, 10.2429f, 26.1614f, 10.0381f, 26.4008f, 9.9238f)
                curveTo(26.6402f, 9.8094f, 26.9151f, 9.7948f, 27.1653f, 9.8832f)
                curveTo(27.4154f, 9.9715f, 27.6202f, 10.1557f, 27.7345f, 10.395f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
