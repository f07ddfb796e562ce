/*
 * Builds a 32-by-32 vector icon lazily and caches it in a file-private field, following the same
 * build-once pattern as the other square icons. It draws a single closed outline: a band about two
 * units thick that zig-zags up from the lower left to the upper right. That band ends in an
 * arrowhead with two arms meeting near (27.5, 5.2). The outline uses an opaque fill with no stroke
 * and the EvenOdd rule.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Returns the cached vector if present; otherwise builds it, stores it and returns it.
 */
public val Icons.TrendupsoftIcon: ImageVector
    get() {
        if (_trendupsoft != null) {
            return _trendupsoft!!
        }
        // At 9 dp per viewport unit the coordinates, spanning roughly x 0.9 to 31.7, cover almost
        // the full 288 dp width.
        _trendupsoft = Builder(name = "Trendupsoft", defaultWidth = 288.0.dp,
                defaultHeight = 288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = EvenOdd) {
                // The outline starts at the end of the arrow's left arm and rounds a cap of about
                // one unit radius to (20.41, 10.21).
                moveTo(19.589f, 8.384f)
                curveTo(19.0857f, 8.6115f, 18.8621f, 9.2039f, 19.0896f, 9.7071f)
                curveTo(19.3171f, 10.2104f, 19.9095f, 10.4339f, 20.4128f, 10.2064f)
                // This straight edge reaches (25.60, 7.86), where the lower edge of the rising
                // band begins.
                lineTo(25.5971f, 7.863f)
                // The lower edge runs left through a dip near (16.8, 18.4) and a peak near (10.9,
                // 13.0), then ends in the rounded cap between (1.12, 22.51) and (2.93, 23.36).
                curveTo(25.4721f, 8.2676f, 25.3418f, 8.6685f, 25.2444f, 8.9165f)
                curveTo(24.7226f, 10.2459f, 23.9718f, 11.9783f, 23.0484f, 13.6235f)
                curveTo(22.1154f, 15.2857f, 21.0506f, 16.7774f, 19.9272f, 17.697f)
                curveTo(18.8375f, 18.5892f, 17.842f, 18.8408f, 16.844f, 18.426f)
                curveTo(16.8351f, 18.4219f, 16.8262f, 18.4179f, 16.8172f, 18.4141f)
                curveTo(15.8968f, 18.0199f, 15.2566f, 17.1515f, 14.3967f, 15.9853f)
                lineTo(14.3806f, 15.9634f)
                curveTo(13.5961f, 14.8993f, 12.5854f, 13.5305f, 10.9394f, 13.0414f)
                curveTo(10.9301f, 13.0386f, 10.9208f, 13.036f, 10.9115f, 13.0335f)
                curveTo(9.35f, 12.5809f, 7.9149f, 13.155f, 6.7578f, 14.0338f)
                curveTo(5.5993f, 14.9136f, 4.5876f, 16.1896f, 3.7673f, 17.4392f)
                curveTo(2.9393f, 18.7005f, 2.2665f, 19.9971f, 1.8026f, 20.972f)
                curveTo(1.5698f, 21.4611f, 1.3878f, 21.8732f, 1.2634f, 22.1644f)
                curveTo(1.2011f, 22.3101f, 1.1532f, 22.4258f, 1.1205f, 22.5061f)
                curveTo(0.8974f, 23.0527f, 1.0334f, 23.6956f, 1.6351f, 23.9312f)
                curveTo(2.1492f, 24.1325f, 2.7295f, 23.8783f, 2.9309f, 23.3643f)
                // From the left cap the upper edge runs back rightward roughly parallel to the
                // lower edge.
                curveTo(3.1359f, 22.8448f, 3.3687f, 22.3354f, 3.6085f, 21.8314f)
                curveTo(4.0492f, 20.9055f, 4.6782f, 19.6961f, 5.4392f, 18.5367f)
                curveTo(6.208f, 17.3656f, 7.0724f, 16.3062f, 7.9674f, 15.6265f)
                curveTo(8.8571f, 14.9508f, 9.6428f, 14.7429f, 10.3687f, 14.9586f)
                lineTo(10.3824f, 14.9626f)
                curveTo(11.2825f, 15.2356f, 11.9265f, 16.0059f, 12.7702f, 17.1503f)
                curveTo(12.817f, 17.2137f, 12.8644f, 17.2784f, 12.9127f, 17.3443f)
                // Some lineTo steps move only a fraction of a unit, here from 12.9127 to 12.9129,
                // so they mark junctions between curves rather than drawing visible straight
                // edges.
                lineTo(12.9129f, 17.3446f)
                curveTo(13.6501f, 18.3504f, 14.5815f, 19.6211f, 16.0011f, 20.2404f)
                curveTo(16.0101f, 20.2446f, 16.0193f, 20.2486f, 16.0285f, 20.2526f)
                curveTo(17.9672f, 21.0828f, 19.7585f, 20.4199f, 21.1942f, 19.2446f)
                curveTo(22.6065f, 18.0883f, 23.8177f, 16.3389f, 24.7924f, 14.6024f)
                curveTo(25.7767f, 12.8488f, 26.5654f, 11.0248f, 27.1061f, 9.6473f)
                curveTo(27.1957f, 9.419f, 27.3238f, 9.1069f, 27.4551f, 8.7915f)
                // The right arm runs from (27.46, 8.79) to (29.67, 13.70), rounds a cap, and
                // returns along (31.50, 12.88) to the tip at (28.20, 5.59).
                lineTo(29.6747f, 13.7017f)
                curveTo(29.9022f, 14.205f, 30.4945f, 14.4285f, 30.9978f, 14.2011f)
                curveTo(31.5011f, 13.9736f, 31.7246f, 13.3812f, 31.4971f, 12.8779f)
                lineTo(28.2019f, 5.5881f)
                // The tip curves to (26.88, 5.09), and the final line returns to the start at
                // (19.589, 8.384), closing the arrowhead.
                curveTo(27.9744f, 5.0848f, 27.382f, 4.8613f, 26.8788f, 5.0888f)
                lineTo(19.589f, 8.384f)
                close()
            }
        }
        .build()
        return _trendupsoft!!
    }

/**
 * File-private cache for TrendupsoftIcon; it stays null until that getter first runs.
 */
private var _trendupsoft: ImageVector? = null
