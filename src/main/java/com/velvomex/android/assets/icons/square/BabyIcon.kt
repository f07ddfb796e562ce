/*
 * Builds a 32-by-32 vector icon on first read and caches it in a file-private field, so later
 * reads return the same ImageVector instance. The builder draws one opaque path made of five
 * closed contours: a ring, two small circles inside it, a curved band below them, and a hook that
 * the ring's inner edge draws into the opening from the top. All shapes share one fill, and the
 * NonZero fill rule decides which enclosed areas are painted.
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
 * Checks the file-private cache first; only when it is still null does the getter run the builder,
 * store the result and return it, so the paths are built once per process rather than on each
 * recomposition.
 */
public val Icons.BabyIcon: ImageVector
    get() {
        if (_baby != null) {
            // The non-null assertion cannot throw here because the check just above only reaches
            // this line with a stored value.
            return _baby!!
        }
        // A 32-unit viewport scaled to 288 dp gives 9 dp per unit, so the ring's outer radius of
        // 13 units draws as 117 dp at the default size; a caller sizing the icon differently
        // rescales the same coordinates.
        _baby = Builder(name = "Baby", defaultWidth = 288.0.dp, defaultHeight =
                288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The colour is ARGB with alpha FF, so the fill is opaque; stroke is null, which
            // leaves the stroke width, cap, join and miter settings with nothing to draw.
            path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth =
                    0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter =
                    4.0f, pathFillType = NonZero) {
                // Closed Bézier loop approximating a circle of radius 1.5 centred at (11.5, 16),
                // touching x 10 and 13 and y 14.5 and 17.5.
                moveTo(11.5f, 17.5f)
                curveTo(11.2033f, 17.5f, 10.9133f, 17.412f, 10.6667f, 17.2472f)
                curveTo(10.42f, 17.0824f, 10.2277f, 16.8481f, 10.1142f, 16.574f)
                curveTo(10.0007f, 16.2999f, 9.971f, 15.9983f, 10.0288f, 15.7074f)
                curveTo(10.0867f, 15.4164f, 10.2296f, 15.1491f, 10.4393f, 14.9393f)
                curveTo(10.6491f, 14.7296f, 10.9164f, 14.5867f, 11.2074f, 14.5288f)
                curveTo(11.4983f, 14.4709f, 11.7999f, 14.5006f, 12.074f, 14.6142f)
                curveTo(12.3481f, 14.7277f, 12.5824f, 14.92f, 12.7472f, 15.1666f)
                curveTo(12.912f, 15.4133f, 13.0f, 15.7033f, 13.0f, 16.0f)
                curveTo(13.0f, 16.3978f, 12.842f, 16.7794f, 12.5607f, 17.0607f)
                curveTo(12.2794f, 17.342f, 11.8978f, 17.5f, 11.5f, 17.5f)
                close()
                // Mirror circle centred at (20.5, 16), traced in the opposite direction; it still
                // fills because under NonZero it sits where the winding is otherwise zero.
                moveTo(20.5f, 14.5f)
                curveTo(20.2033f, 14.5f, 19.9133f, 14.588f, 19.6667f, 14.7528f)
                curveTo(19.42f, 14.9176f, 19.2277f, 15.1519f, 19.1142f, 15.426f)
                curveTo(19.0007f, 15.7001f, 18.971f, 16.0017f, 19.0288f, 16.2926f)
                curveTo(19.0867f, 16.5836f, 19.2296f, 16.8509f, 19.4393f, 17.0607f)
                curveTo(19.6491f, 17.2704f, 19.9164f, 17.4133f, 20.2074f, 17.4712f)
                curveTo(20.4983f, 17.5291f, 20.7999f, 17.4993f, 21.074f, 17.3858f)
                curveTo(21.3481f, 17.2723f, 21.5824f, 17.08f, 21.7472f, 16.8334f)
                curveTo(21.912f, 16.5867f, 22.0f, 16.2967f, 22.0f, 16.0f)
                curveTo(22.0f, 15.6022f, 21.842f, 15.2206f, 21.5607f, 14.9393f)
                curveTo(21.2794f, 14.658f, 20.8978f, 14.5f, 20.5f, 14.5f)
                close()
                // Curved band whose upper edge sags from y 20.15 to 21 and whose lower edge
                // reaches y 23, with rounded ends about one unit wide near x 11.5 and 20.5.
                moveTo(18.9663f, 20.1537f)
                curveTo(18.0756f, 20.7065f, 17.0482f, 20.9994f, 16.0f, 20.9994f)
                curveTo(14.9518f, 20.9994f, 13.9244f, 20.7065f, 13.0338f, 20.1537f)
                curveTo(12.8093f, 20.0122f, 12.5378f, 19.9656f, 12.279f, 20.0242f)
                curveTo(12.0202f, 20.0828f, 11.7953f, 20.2418f, 11.6538f, 20.4662f)
                curveTo(11.5122f, 20.6907f, 11.4656f, 20.9622f, 11.5242f, 21.221f)
                curveTo(11.5828f, 21.4798f, 11.7418f, 21.7047f, 11.9663f, 21.8463f)
                curveTo(13.1764f, 22.6007f, 14.5739f, 23.0006f, 16.0f, 23.0006f)
                curveTo(17.4261f, 23.0006f, 18.8236f, 22.6007f, 20.0338f, 21.8463f)
                curveTo(20.2582f, 21.7047f, 20.4172f, 21.4798f, 20.4758f, 21.221f)
                curveTo(20.5344f, 20.9622f, 20.4878f, 20.6907f, 20.3463f, 20.4662f)
                curveTo(20.2047f, 20.2418f, 19.9798f, 20.0828f, 19.721f, 20.0242f)
                curveTo(19.4622f, 19.9656f, 19.1907f, 20.0122f, 18.9663f, 20.1537f)
                close()
                // Outer contour, a circle of radius 13 about (16, 16), running right, bottom,
                // left, top.
                moveTo(29.0f, 16.0f)
                curveTo(29.0f, 18.5712f, 28.2376f, 21.0846f, 26.8091f, 23.2224f)
                curveTo(25.3807f, 25.3603f, 23.3503f, 27.0265f, 20.9749f, 28.0104f)
                curveTo(18.5995f, 28.9944f, 15.9856f, 29.2518f, 13.4638f, 28.7502f)
                curveTo(10.9421f, 28.2486f, 8.6257f, 27.0105f, 6.8076f, 25.1924f)
                curveTo(4.9895f, 23.3743f, 3.7514f, 21.0579f, 3.2498f, 18.5362f)
                curveTo(2.7482f, 16.0144f, 3.0056f, 13.4006f, 3.9896f, 11.0251f)
                curveTo(4.9735f, 8.6497f, 6.6398f, 6.6193f, 8.7776f, 5.1909f)
                curveTo(10.9154f, 3.7624f, 13.4288f, 3.0f, 16.0f, 3.0f)
                curveTo(19.4467f, 3.0036f, 22.7512f, 4.3745f, 25.1884f, 6.8116f)
                curveTo(27.6256f, 9.2488f, 28.9964f, 12.5533f, 29.0f, 16.0f)
                close()
                // The inner contour is wound the other way, so under NonZero the two cancel inside
                // it and leave a ring two units thick; if both ran the same way the whole disc
                // would fill solid.
                moveTo(27.0f, 16.0f)
                curveTo(26.9965f, 13.1683f, 25.9025f, 10.4468f, 23.9452f, 8.4005f)
                // The inner edge detours between x 13 and 19 and y 5 and 12, cutting a hook-shaped
                // band down into the opening that bottoms out at (16, 12).
                curveTo(21.9878f, 6.3542f, 19.3175f, 5.1404f, 16.4888f, 5.0113f)
                curveTo(15.04f, 7.0475f, 15.0f, 8.985f, 15.0f, 9.0f)
                curveTo(15.0f, 9.2652f, 15.1054f, 9.5196f, 15.2929f, 9.7071f)
                curveTo(15.4804f, 9.8946f, 15.7348f, 10.0f, 16.0f, 10.0f)
                curveTo(16.2652f, 10.0f, 16.5196f, 9.8946f, 16.7071f, 9.7071f)
                curveTo(16.8946f, 9.5196f, 17.0f, 9.2652f, 17.0f, 9.0f)
                curveTo(17.0f, 8.7348f, 17.1054f, 8.4804f, 17.2929f, 8.2929f)
                curveTo(17.4804f, 8.1054f, 17.7348f, 8.0f, 18.0f, 8.0f)
                curveTo(18.2652f, 8.0f, 18.5196f, 8.1054f, 18.7071f, 8.2929f)
                curveTo(18.8946f, 8.4804f, 19.0f, 8.7348f, 19.0f, 9.0f)
                curveTo(19.0f, 9.7956f, 18.6839f, 10.5587f, 18.1213f, 11.1213f)
                curveTo(17.5587f, 11.6839f, 16.7957f, 12.0f, 16.0f, 12.0f)
                curveTo(15.2044f, 12.0f, 14.4413f, 11.6839f, 13.8787f, 11.1213f)
                curveTo(13.3161f, 10.5587f, 13.0f, 9.7956f, 13.0f, 9.0f)
                curveTo(13.0f, 8.9087f, 13.0163f, 7.2125f, 14.0575f, 5.1712f)
                curveTo(11.998f, 5.5408f, 10.0865f, 6.49f, 8.5475f, 7.9076f)
                curveTo(7.0085f, 9.3253f, 5.9057f, 11.1525f, 5.3686f, 13.1748f)
                curveTo(4.8315f, 15.1971f, 4.8823f, 17.3307f, 5.5151f, 19.3252f)
                curveTo(6.148f, 21.3196f, 7.3365f, 23.0922f, 8.9413f, 24.4349f)
                curveTo(10.5461f, 25.7776f, 12.5006f, 26.6348f, 14.5754f, 26.9057f)
                curveTo(16.6503f, 27.1767f, 18.7593f, 26.8503f, 20.6552f, 25.9648f)
                curveTo(22.551f, 25.0793f, 24.1549f, 23.6714f, 25.2788f, 21.9064f)
                curveTo(26.4026f, 20.1414f, 26.9997f, 18.0924f, 27.0f, 16.0f)
                close()
            }
        }
        .build()
        // Returns the instance just stored by the builder, the same object every later read
        // receives.
        return _baby!!
    }

/**
 * Cache read and written only by the BabyIcon getter; it stays null until the first read.
 */
private var _baby: ImageVector? = null
