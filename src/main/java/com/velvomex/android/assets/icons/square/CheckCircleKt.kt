/*
 * Supplies a check-inside-a-ring icon as an ImageVector that is built lazily in the getter of an
 * extension property on Icons. The first read builds the vector from one filled path and stores it
 * in a file-private variable, and later reads return that same object. The path holds three
 * subpaths: a checkmark and then two concentric circles, and their opposite winding turns the
 * circles into a ring.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

// Built once on first access, then reused.
private var checkCircleIcon: ImageVector? = null

public val Icons.checkCircle: ImageVector
    get() {
        // Returns the cached instance, so the builder below runs only while the field is still
        // null.
        checkCircleIcon?.let { return it }
        // With iconSize 288 the viewport is 288 / (288 / 32) = 288 / 9 = 32 units square. The path
        // coordinates therefore span 0..32 and are drawn at a default 288 dp, a scale of 9.
        val iconSize = 288f
        checkCircleIcon = ImageVector.Builder(
            name = "Checkcircle",
            defaultWidth = iconSize.dp,
            defaultHeight = iconSize.dp,
            viewportWidth = 288f / (iconSize / 32f),
            viewportHeight = 288f / (iconSize / 32f),
        ).apply {
            // The path is fill only: strokeLineWidth is 0 and no stroke brush is passed, so every
            // visible edge comes from filling the closed subpaths.
            path(fill = SolidColor(Color(0xFF191C1D)), strokeLineWidth = 0f) {
                // Outline of a checkmark stroke 2 units thick. Its long parallel edges lie on x +
                // y = 32.585 and x + y = 35.415, which are 2.83 / √2 = 2 apart. Each end is a half
                // circle of radius 1 built from four short curves, here around (21, 13), where
                // 0.7075 ≈ 1/√2.
                moveTo(21.7075f, 12.2925f)
                curveTo(21.8005f, 12.3854f, 21.8742f, 12.4957f, 21.9246f, 12.6171f)
                curveTo(21.9749f, 12.7385f, 22.0008f, 12.8686f, 22.0008f, 13.0f)
                curveTo(22.0008f, 13.1314f, 21.9749f, 13.2615f, 21.9246f, 13.3829f)
                curveTo(21.8742f, 13.5043f, 21.8005f, 13.6146f, 21.7075f, 13.7075f)
                lineTo(14.7075f, 20.7075f)
                curveTo(14.6146f, 20.8005f, 14.5043f, 20.8742f, 14.3829f, 20.9246f)
                curveTo(14.2615f, 20.9749f, 14.1314f, 21.0008f, 14.0f, 21.0008f)
                curveTo(13.8686f, 21.0008f, 13.7385f, 20.9749f, 13.6171f, 20.9246f)
                curveTo(13.4957f, 20.8742f, 13.3854f, 20.8005f, 13.2925f, 20.7075f)
                lineTo(10.2925f, 17.7075f)
                curveTo(10.1049f, 17.5199f, 9.9994f, 17.2654f, 9.9994f, 17.0f)
                curveTo(9.9994f, 16.7346f, 10.1049f, 16.4801f, 10.2925f, 16.2925f)
                curveTo(10.4801f, 16.1049f, 10.7346f, 15.9994f, 11.0f, 15.9994f)
                curveTo(11.2654f, 15.9994f, 11.5199f, 16.1049f, 11.7075f, 16.2925f)
                // Inner corner where the short arm meets the long arm, before the outline climbs
                // back to its start.
                lineTo(14.0f, 18.5863f)
                lineTo(20.2925f, 12.2925f)
                curveTo(20.3854f, 12.1995f, 20.4957f, 12.1258f, 20.6171f, 12.0754f)
                curveTo(20.7385f, 12.0251f, 20.8686f, 11.9992f, 21.0f, 11.9992f)
                curveTo(21.1314f, 11.9992f, 21.2615f, 12.0251f, 21.3829f, 12.0754f)
                curveTo(21.5043f, 12.1258f, 21.6146f, 12.1995f, 21.7075f, 12.2925f)
                close()
                // Outer circle of radius 13 around (16, 16), traced from (29, 16) through the
                // bottom (16, 29), the left (3, 16) and the top (16, 3).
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
                // Inner circle of radius 11 around the same centre, traced through the top first,
                // which is the opposite direction to the outer circle. Under the path's default
                // nonzero fill rule this makes it a hole and leaves a ring 2 units wide. Tracing
                // it the same way would fill the whole disc and hide the checkmark inside it.
                moveTo(27.0f, 16.0f)
                curveTo(27.0f, 13.8244f, 26.3549f, 11.6977f, 25.1462f, 9.8887f)
                curveTo(23.9375f, 8.0798f, 22.2195f, 6.6699f, 20.2095f, 5.8373f)
                curveTo(18.1995f, 5.0048f, 15.9878f, 4.7869f, 13.854f, 5.2114f)
                curveTo(11.7202f, 5.6358f, 9.7602f, 6.6835f, 8.2218f, 8.2218f)
                curveTo(6.6835f, 9.7602f, 5.6358f, 11.7202f, 5.2114f, 13.854f)
                curveTo(4.7869f, 15.9878f, 5.0048f, 18.1995f, 5.8373f, 20.2095f)
                curveTo(6.6699f, 22.2195f, 8.0798f, 23.9375f, 9.8887f, 25.1462f)
                curveTo(11.6977f, 26.3549f, 13.8244f, 27.0f, 16.0f, 27.0f)
                curveTo(18.9164f, 26.9967f, 21.7123f, 25.8367f, 23.7745f, 23.7745f)
                curveTo(25.8367f, 21.7123f, 26.9967f, 18.9164f, 27.0f, 16.0f)
                close()
            }
        }.build()
        // The field was assigned just above, so this assertion does not throw.
        return checkCircleIcon!!
    }
