/*
 * Builds a circle holding three vertical dots as a vector image the first time the property is
 * read, then returns that same instance on every later read. The getter checks a file-private
 * nullable field, fills it from ImageVector.Builder when it is empty, and returns it. Everything
 * is one NonZero-filled path, so the direction each subpath is traced decides whether it adds
 * colour or cuts a hole: two oppositely wound circles leave a ring, and three dots inside the
 * empty centre are filled again.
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

public val Icons.dotsThreeCircleVertical: ImageVector
  get() {
    // The not-null assertion is needed because Kotlin cannot smart-cast a mutable top-level
    // property after a null check.
    if (_dotsThreeCircleVertical != null) return _dotsThreeCircleVertical!!
    // The 288 dp default size over a 32-unit viewport scales every coordinate by 9, so the outer
    // radius of 13 units draws at 117 dp.
    _dotsThreeCircleVertical = ImageVector.Builder(name = "Dotsthreecirclevertical", defaultWidth =
        288.0.dp, defaultHeight = 288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
      // No stroke brush is given and the stroke width is zero, so the cap, join and miter settings
      // change nothing and the shape comes from the fill alone.
      path(fill = SolidColor(Color(0xFF191C1D)), strokeLineWidth = 0.0f, strokeLineCap =
          StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType =
          PathFillType.NonZero) {
        // Outer circle of radius 13 around (16, 16), traced from the top toward the left, which is
        // counterclockwise on screen where y grows downward.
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
        // Inner circle of radius 11, traced from the bottom toward the left, opposite to the outer
        // one; inside it the two windings sum to zero and stay empty, leaving a 2-unit ring.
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
        // Middle dot of radius 1.5 at (16, 16); it sits where the circles net to zero, so its own
        // winding makes it filled.
        moveTo(17.5f, 16.0f)
        curveTo(17.5f, 16.2967f, 17.412f, 16.5867f, 17.2472f, 16.8334f)
        curveTo(17.0824f, 17.08f, 16.8481f, 17.2723f, 16.574f, 17.3858f)
        curveTo(16.2999f, 17.4993f, 15.9983f, 17.5291f, 15.7074f, 17.4712f)
        curveTo(15.4164f, 17.4133f, 15.1491f, 17.2704f, 14.9393f, 17.0607f)
        curveTo(14.7296f, 16.8509f, 14.5867f, 16.5836f, 14.5288f, 16.2926f)
        curveTo(14.471f, 16.0017f, 14.5007f, 15.7001f, 14.6142f, 15.426f)
        curveTo(14.7277f, 15.1519f, 14.92f, 14.9176f, 15.1667f, 14.7528f)
        curveTo(15.4133f, 14.588f, 15.7033f, 14.5f, 16.0f, 14.5f)
        curveTo(16.3978f, 14.5f, 16.7794f, 14.658f, 17.0607f, 14.9393f)
        curveTo(17.342f, 15.2206f, 17.5f, 15.6022f, 17.5f, 16.0f)
        close()
        // Top dot, the same shape moved up 5.5 units to (16, 10.5), clear of the ring's inner edge
        // at y = 5.
        moveTo(17.5f, 10.5f)
        curveTo(17.5f, 10.7967f, 17.412f, 11.0867f, 17.2472f, 11.3334f)
        curveTo(17.0824f, 11.58f, 16.8481f, 11.7723f, 16.574f, 11.8858f)
        curveTo(16.2999f, 11.9994f, 15.9983f, 12.0291f, 15.7074f, 11.9712f)
        curveTo(15.4164f, 11.9133f, 15.1491f, 11.7704f, 14.9393f, 11.5607f)
        curveTo(14.7296f, 11.3509f, 14.5867f, 11.0836f, 14.5288f, 10.7926f)
        curveTo(14.471f, 10.5017f, 14.5007f, 10.2001f, 14.6142f, 9.926f)
        curveTo(14.7277f, 9.6519f, 14.92f, 9.4176f, 15.1667f, 9.2528f)
        curveTo(15.4133f, 9.088f, 15.7033f, 9.0f, 16.0f, 9.0f)
        curveTo(16.3978f, 9.0f, 16.7794f, 9.158f, 17.0607f, 9.4393f)
        curveTo(17.342f, 9.7206f, 17.5f, 10.1022f, 17.5f, 10.5f)
        close()
        // Bottom dot, moved down 5.5 units, so the dots sit evenly at y = 10.5, 16 and 21.5.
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
    }
    .build()
    return _dotsThreeCircleVertical!!
  }

/**
 * Starts null and is written only by the getter above, which leaves it non-null after the first
 * read.
 */
private var _dotsThreeCircleVertical: ImageVector? = null
