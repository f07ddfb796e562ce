/*
 * Builds a filled warning icon (a ring with an exclamation mark) once and returns the stored
 * instance on later calls. getWarningCircle checks the file-private cachedIcon. On a miss it runs
 * ImageVector.Builder with a 32-by-32 viewport at 288.dp and adds one path of four closed
 * subpaths. It stores the built vector with also before returning it. Which parts are filled
 * follows from the NonZero rule and the winding of each subpath, as traced below.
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
 * Kept per file because it is private; stays null until the first build is stored.
 */
private var cachedIcon: ImageVector? = null

public fun Icons.getWarningCircle(): ImageVector {
    // Read again with !! because a top-level var cannot be smart-cast; no code here clears it.
    if (cachedIcon != null) return cachedIcon!!
    return ImageVector.Builder(
        name = "Warningcircle",
        defaultWidth = 288.dp,
        defaultHeight = 288.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
        ).apply {
                    // A single fill and a null stroke, so only NonZero winding separates the
                    // filled ring, bar and dot from the empty interior.
                    path(
                        fill = SolidColor(Color(0xFF191C1D)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Outer circle of radius 13 around (16, 16): from the top point (16, 3) a
                        // chain of cubic segments goes round through the left (3, 16), the bottom
                        // (16, 29) and the right (29, 16).
                        moveTo(16.0f, 3.0f)
                        curveTo(13.4288f, 3.0f, 10.9154f, 3.7624f, 8.7776f, 5.1909f)
                        curveTo(6.6398f, 6.6193f, 4.9735f, 8.6497f, 3.9896f, 11.0251f)
                        curveTo(3.0056f, 13.4006f, 2.7482f, 16.0144f, 3.2498f, 18.5362f)
                        curveTo(3.7514f, 21.0579f, 4.9895f, 23.3743f, 6.8076f, 25.1924f)
                        curveTo(8.6257f, 27.0105f, 10.9421f, 28.2486f, 13.4638f, 28.7502f)
                        curveTo(15.9856f, 29.2518f, 18.5995f, 28.9944f, 20.9749f, 28.0104f)
                        curveTo(23.3503f, 27.0265f, 25.3807f, 25.3603f, 26.8091f, 23.2224f)
                        curveTo(28.2376f, 21.0846f, 29.0f, 18.5712f, 29.0f, 16.0f)
                        curveTo(28.9964f, 12.5533f, 27.6256f, 9.2488f, 25.1884f, 6.8116f)
                        curveTo(22.7512f, 4.3745f, 19.4467f, 3.0036f, 16.0f, 3.0f)
                        close()
                        // Inner circle of radius 11 around the same centre, wound the opposite
                        // way. The windings cancel inside it, so only the 2-unit ring between the
                        // circles (13 − 11) is filled.
                        moveTo(16.0f, 27.0f)
                        curveTo(13.8244f, 27.0f, 11.6977f, 26.3549f, 9.8887f, 25.1462f)
                        curveTo(8.0798f, 23.9375f, 6.6699f, 22.2195f, 5.8373f, 20.2095f)
                        curveTo(5.0048f, 18.1995f, 4.7869f, 15.9878f, 5.2114f, 13.854f)
                        curveTo(5.6358f, 11.7202f, 6.6835f, 9.7602f, 8.2218f, 8.2218f)
                        curveTo(9.7602f, 6.6835f, 11.7202f, 5.6358f, 13.854f, 5.2114f)
                        curveTo(15.9878f, 4.7869f, 18.1995f, 5.0048f, 20.2095f, 5.8373f)
                        curveTo(22.2195f, 6.6699f, 23.9375f, 8.0798f, 25.1462f, 9.8887f)
                        curveTo(26.3549f, 11.6977f, 27.0f, 13.8244f, 27.0f, 16.0f)
                        curveTo(26.9967f, 18.9164f, 25.8367f, 21.7123f, 23.7745f, 23.7745f)
                        curveTo(21.7123f, 25.8367f, 18.9164f, 26.9967f, 16.0f, 27.0f)
                        close()
                        // Exclamation bar: 2 units wide, from y = 9 to 18, with rounded ends of
                        // radius 1 around (16, 10) and (16, 17). It lies where the circles'
                        // windings cancel to zero, and its own winding makes the count nonzero
                        // again, so it is filled.
                        moveTo(15.0f, 17.0f)
                        verticalLineTo(10.0f)
                        curveTo(15.0f, 9.7348f, 15.1054f, 9.4804f, 15.2929f, 9.2929f)
                        curveTo(15.4804f, 9.1054f, 15.7348f, 9.0f, 16.0f, 9.0f)
                        curveTo(16.2652f, 9.0f, 16.5196f, 9.1054f, 16.7071f, 9.2929f)
                        curveTo(16.8946f, 9.4804f, 17.0f, 9.7348f, 17.0f, 10.0f)
                        verticalLineTo(17.0f)
                        curveTo(17.0f, 17.2652f, 16.8946f, 17.5196f, 16.7071f, 17.7071f)
                        curveTo(16.5196f, 17.8946f, 16.2652f, 18.0f, 16.0f, 18.0f)
                        curveTo(15.7348f, 18.0f, 15.4804f, 17.8946f, 15.2929f, 17.7071f)
                        curveTo(15.1054f, 17.5196f, 15.0f, 17.2652f, 15.0f, 17.0f)
                        close()
                        // Dot: a circle of radius 1.5 around (16, 21.5) covering y 20 to 23, which
                        // leaves a 2-unit gap below the bar's end at y = 18.
                        moveTo(17.5f, 21.5f)
                        curveTo(17.5f, 21.7967f, 17.412f, 22.0867f, 17.2472f, 22.3334f)
                        curveTo(17.0824f, 22.58f, 16.8481f, 22.7723f, 16.574f, 22.8858f)
                        curveTo(16.2999f, 22.9993f, 15.9983f, 23.0291f, 15.7074f, 22.9712f)
                        curveTo(15.4164f, 22.9133f, 15.1491f, 22.7704f, 14.9393f, 22.5607f)
                        curveTo(14.7296f, 22.3509f, 14.5867f, 22.0836f, 14.5288f, 21.7926f)
                        curveTo(14.471f, 21.5017f, 14.5007f, 21.2001f, 14.6142f, 20.926f)
                        curveTo(14.7277f, 20.6519f, 14.92f, 20.4176f, 15.1667f, 20.2528f)
                        curveTo(15.4133f, 20.088f, 15.7033f, 20.0f, 16.0f, 20.0f)
                        curveTo(16.3978f, 20.0f, 16.7794f, 20.158f, 17.0607f, 20.4393f)
                        curveTo(17.342f, 20.7206f, 17.5f, 21.1022f, 17.5f, 21.5f)
                        close()
                    }
                }.build().also { cachedIcon = it }
}
