/*
 * Lazily builds a filled vector icon: a ring enclosing an upright bar with a short slanted flag at
 * its upper left. The result is cached in a file-private variable, so every later read returns the
 * same ImageVector. The getter returns the cached value when it is set. Otherwise it traces three
 * closed contours in a 32 by 32 viewport, adds them as one NonZero-filled path, and stores and
 * returns the built vector.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Top-level private, so it is scoped to this file alone; it is null until the first read of
 * NumberCircleOne.
 */
private var cachedIcon: ImageVector? = null

/**
 * Numbercircleone
 */
public val Icons.NumberCircleOne: ImageVector
  get() {
    // Needs !! because a mutable top-level var is not smart-cast by the preceding null check.
    if(cachedIcon != null) return cachedIcon!!
    val builder = ImageVector.Builder(name = "Numbercircleone", defaultWidth = 288.0.dp,
        defaultHeight = 288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f)
    val filledBrush = SolidColor(Color(4279835677L))
    val pathBuilder = PathBuilder().apply {
      // Outer edge: a circle of radius 13 around (16, 16), spanning 3 to 29 on both axes and
      // running counter-clockwise on screen.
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
      // Inner edge: a circle of radius 11 running clockwise. Its winding cancels the outer
      // circle's, so only the 2-unit band between the two circles is filled.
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
      // The glyph contour also runs clockwise on screen. It lies inside both circles, where their
      // windings sum to zero, so its own winding alone decides that it is filled rather than cut
      // out.
      moveTo(17.5f, 10.0f)
      verticalLineTo(22.0f)
      curveTo(17.5f, 22.2652f, 17.3946f, 22.5196f, 17.2071f, 22.7071f)
      curveTo(17.0196f, 22.8946f, 16.7652f, 23.0f, 16.5f, 23.0f)
      curveTo(16.2348f, 23.0f, 15.9804f, 22.8946f, 15.7929f, 22.7071f)
      curveTo(15.6054f, 22.5196f, 15.5f, 22.2652f, 15.5f, 22.0f)
      // The left side of the bar stops at y 11.875, where the flag leaves it.
      verticalLineTo(11.875f)
      // Slanted flag: it runs down-left to about (14.06, 12.84), turns round a rounded end, and
      // climbs to (15.95, 9.17). A curve then joins it to the bar's top-right corner at (17.5,
      // 10).
      lineTo(14.055f, 12.8387f)
      curveTo(13.9457f, 12.9116f, 13.8231f, 12.9623f, 13.6942f, 12.9878f)
      curveTo(13.5653f, 13.0133f, 13.4326f, 13.0131f, 13.3038f, 12.9874f)
      curveTo(13.1749f, 12.9616f, 13.0524f, 12.9107f, 12.9433f, 12.8376f)
      curveTo(12.8341f, 12.7645f, 12.7404f, 12.6706f, 12.6675f, 12.5612f)
      curveTo(12.5946f, 12.4519f, 12.544f, 12.3293f, 12.5185f, 12.2004f)
      curveTo(12.493f, 12.0715f, 12.4931f, 11.9389f, 12.5189f, 11.81f)
      curveTo(12.5447f, 11.6812f, 12.5956f, 11.5587f, 12.6687f, 11.4495f)
      curveTo(12.7418f, 11.3403f, 12.8357f, 11.2466f, 12.945f, 11.1737f)
      lineTo(15.945f, 9.1737f)
      curveTo(16.0952f, 9.0735f, 16.2697f, 9.0159f, 16.4501f, 9.0068f)
      curveTo(16.6304f, 8.9978f, 16.8098f, 9.0378f, 16.9692f, 9.1225f)
      curveTo(17.1287f, 9.2072f, 17.2622f, 9.3335f, 17.3557f, 9.488f)
      curveTo(17.4491f, 9.6425f, 17.499f, 9.8195f, 17.5f, 10.0f)
      close()
    }
    // Because stroke is null, the stroke width, cap, join and miter values draw nothing; only the
    // fill shows.
    builder.addPath(pathData = pathBuilder.nodes, pathFillType = PathFillType.NonZero, name = "",
        fill = filledBrush, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
    cachedIcon = builder.build()
    return cachedIcon!!
  }
