/*
 * Lazily builds a circled X mark as a filled vector and caches it. The first call builds the path
 * and stores it in the file-private variable, and any later call returns that same object from the
 * early exit. The receiver only scopes the function name and is not used in the body.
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
 * Private top-level declarations are scoped to their file, so this cachedIcon is separate from the
 * ones in the other icon files. A null value makes the next call build the vector.
 */
private var cachedIcon: ImageVector? = null

/**
 * Callers reach this as Icons.getXCircleIcon(); the receiver adds no state.
 */
fun Icons.getXCircleIcon(): ImageVector {
    (cachedIcon)?.let {
        // On a cache hit, the labelled return leaves the whole function from inside the inline
        // let.
        return@getXCircleIcon it
    }
    // With a 32-unit viewport drawn at 288 dp, one unit is 9 dp, so the outer circle's 13-unit
    // radius spans 117 dp.
    cachedIcon = ImageVector.Builder(
                name = "Xcircle",
                defaultWidth = 288.0.dp,
                defaultHeight = 288.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f,
                ).apply {
                // There are three subpaths: an X with 2-unit arms and rounded ends around (12,
                // 12), (20, 12), (12, 20) and (20, 20); a circle of radius 13 about (16, 16); and
                // a circle of radius 11. The circles run in opposite directions, so under NonZero
                // they leave a 2-unit ring whose windings cancel inside it. The X lies within 7.1
                // units of the centre, so it keeps only its own winding and is filled whichever
                // way it is traced. Its notches, such as (17.4138, 16), sit 1.414 units from the
                // centre, where the edges of two 2-unit arms crossing at 45 degrees meet.
                path(fill = SolidColor(Color(0xFF191C1D)), pathBuilder = {
            moveTo(20.7075f, 12.7075f)
            lineTo(17.4138f, 16.0f)
            lineTo(20.7075f, 19.2925f)
            curveTo(20.8004f, 19.3854f, 20.8741f, 19.4957f, 20.9244f, 19.6171f)
            curveTo(20.9747f, 19.7385f, 21.0006f, 19.8686f, 21.0006f, 20.0f)
            curveTo(21.0006f, 20.1314f, 20.9747f, 20.2615f, 20.9244f, 20.3829f)
            curveTo(20.8741f, 20.5043f, 20.8004f, 20.6146f, 20.7075f, 20.7075f)
            curveTo(20.6146f, 20.8004f, 20.5043f, 20.8741f, 20.3829f, 20.9244f)
            curveTo(20.2615f, 20.9747f, 20.1314f, 21.0006f, 20.0f, 21.0006f)
            curveTo(19.8686f, 21.0006f, 19.7385f, 20.9747f, 19.6171f, 20.9244f)
            curveTo(19.4957f, 20.8741f, 19.3854f, 20.8004f, 19.2925f, 20.7075f)
            lineTo(16.0f, 17.4137f)
            lineTo(12.7075f, 20.7075f)
            curveTo(12.6146f, 20.8004f, 12.5043f, 20.8741f, 12.3829f, 20.9244f)
            curveTo(12.2615f, 20.9747f, 12.1314f, 21.0006f, 12.0f, 21.0006f)
            curveTo(11.8686f, 21.0006f, 11.7385f, 20.9747f, 11.6171f, 20.9244f)
            curveTo(11.4957f, 20.8741f, 11.3854f, 20.8004f, 11.2925f, 20.7075f)
            curveTo(11.1996f, 20.6146f, 11.1259f, 20.5043f, 11.0756f, 20.3829f)
            curveTo(11.0253f, 20.2615f, 10.9994f, 20.1314f, 10.9994f, 20.0f)
            curveTo(10.9994f, 19.8686f, 11.0253f, 19.7385f, 11.0756f, 19.6171f)
            curveTo(11.1259f, 19.4957f, 11.1996f, 19.3854f, 11.2925f, 19.2925f)
            lineTo(14.5863f, 16.0f)
            lineTo(11.2925f, 12.7075f)
            curveTo(11.1049f, 12.5199f, 10.9994f, 12.2654f, 10.9994f, 12.0f)
            curveTo(10.9994f, 11.7346f, 11.1049f, 11.4801f, 11.2925f, 11.2925f)
            curveTo(11.4801f, 11.1049f, 11.7346f, 10.9994f, 12.0f, 10.9994f)
            curveTo(12.2654f, 10.9994f, 12.5199f, 11.1049f, 12.7075f, 11.2925f)
            lineTo(16.0f, 14.5863f)
            lineTo(19.2925f, 11.2925f)
            curveTo(19.3854f, 11.1996f, 19.4957f, 11.1259f, 19.6171f, 11.0756f)
            curveTo(19.7385f, 11.0253f, 19.8686f, 10.9994f, 20.0f, 10.9994f)
            curveTo(20.1314f, 10.9994f, 20.2615f, 11.0253f, 20.3829f, 11.0756f)
            curveTo(20.5043f, 11.1259f, 20.6146f, 11.1996f, 20.7075f, 11.2925f)
            curveTo(20.8004f, 11.3854f, 20.8741f, 11.4957f, 20.9244f, 11.6171f)
            curveTo(20.9747f, 11.7385f, 21.0006f, 11.8686f, 21.0006f, 12.0f)
            curveTo(21.0006f, 12.1314f, 20.9747f, 12.2615f, 20.9244f, 12.3829f)
            curveTo(20.8741f, 12.5043f, 20.8004f, 12.6146f, 20.7075f, 12.7075f)
            close()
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
        }, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Companion.Butt, strokeLineJoin = StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.Companion.NonZero)
            }.build()
    // The !! asserts the value just assigned, because a mutable top-level var cannot be smart-cast
    // to non-null.
    return cachedIcon!!
}
