/*
 * Lazily builds a filled vector icon: a ring with a diagonal bar running from it to the lower
 * right. The result is kept in a file-private variable, so every later read of the extension
 * property returns the same ImageVector. The getter first checks that cache. On a miss it traces
 * two closed contours in a 32 by 32 viewport with a PathBuilder, adds them as one filled path,
 * then builds, stores and returns the vector.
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
 * Private at top level, so only this file can see it, and each icon file holds its own cache. It
 * stays null until the getter first runs.
 */
private var cachedIcon: ImageVector? = null

/**
 * Magnifyingglass
 */
public val Icons.MagnifyingGlass: ImageVector
  get() {
    // The !! is required because Kotlin cannot smart-cast a mutable top-level var after a null
    // check.
    if(cachedIcon != null) return cachedIcon!!
    // Coordinates are in 0..32 viewport units. At the default 288dp size each unit spans 9dp, so
    // the ring centre at 14 lands at 126dp.
    val builder = ImageVector.Builder(name = "Magnifyingglass", defaultWidth = 288.0.dp,
        defaultHeight = 288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f)
    val filledBrush = SolidColor(Color(4279835677L))
    val pathBuilder = PathBuilder().apply {
      // Outer contour: it runs up the bar from near (28.7, 27.3), around the outside of the ring,
      // back down the bar, and ends in a rounded tip centred near (28, 28).
      moveTo(28.7078f, 27.2925f)
      lineTo(22.449f, 21.035f)
      curveTo(24.2631f, 18.8571f, 25.1676f, 16.0637f, 24.9746f, 13.2359f)
      curveTo(24.7815f, 10.4081f, 23.5057f, 7.7636f, 21.4125f, 5.8525f)
      curveTo(19.3193f, 3.9414f, 16.5698f, 2.9108f, 13.7362f, 2.9752f)
      curveTo(10.9025f, 3.0396f, 8.2027f, 4.194f, 6.1985f, 6.1982f)
      curveTo(4.1943f, 8.2025f, 3.0399f, 10.9022f, 2.9755f, 13.7359f)
      curveTo(2.9111f, 16.5696f, 3.9416f, 19.319f, 5.8527f, 21.4122f)
      curveTo(7.7639f, 23.5054f, 10.4084f, 24.7812f, 13.2362f, 24.9743f)
      curveTo(16.064f, 25.1674f, 18.8574f, 24.2628f, 21.0353f, 22.4488f)
      lineTo(27.2928f, 28.7075f)
      curveTo(27.3857f, 28.8004f, 27.496f, 28.8741f, 27.6174f, 28.9244f)
      curveTo(27.7388f, 28.9747f, 27.8689f, 29.0006f, 28.0003f, 29.0006f)
      curveTo(28.1317f, 29.0006f, 28.2618f, 28.9747f, 28.3832f, 28.9244f)
      curveTo(28.5046f, 28.8741f, 28.6149f, 28.8004f, 28.7078f, 28.7075f)
      curveTo(28.8007f, 28.6146f, 28.8744f, 28.5043f, 28.9247f, 28.3829f)
      curveTo(28.975f, 28.2615f, 29.0008f, 28.1314f, 29.0008f, 28.0f)
      curveTo(29.0008f, 27.8686f, 28.975f, 27.7385f, 28.9247f, 27.6171f)
      curveTo(28.8744f, 27.4957f, 28.8007f, 27.3854f, 28.7078f, 27.2925f)
      close()
      // Inner contour: a circle of radius 9 around (14, 14). It turns the opposite way from the
      // outer contour, so under NonZero filling their windings cancel there and the ring stays
      // hollow.
      moveTo(5.0003f, 14.0f)
      curveTo(5.0003f, 12.22f, 5.5281f, 10.4799f, 6.5171f, 8.9999f)
      curveTo(7.506f, 7.5198f, 8.9116f, 6.3663f, 10.5561f, 5.6851f)
      curveTo(12.2007f, 5.0039f, 14.0103f, 4.8257f, 15.7561f, 5.1729f)
      curveTo(17.5019f, 5.5202f, 19.1056f, 6.3774f, 20.3642f, 7.6361f)
      curveTo(21.6229f, 8.8947f, 22.4801f, 10.4984f, 22.8274f, 12.2442f)
      curveTo(23.1746f, 13.99f, 22.9964f, 15.7996f, 22.3152f, 17.4442f)
      curveTo(21.634f, 19.0887f, 20.4805f, 20.4943f, 19.0004f, 21.4832f)
      curveTo(17.5204f, 22.4722f, 15.7803f, 23.0f, 14.0003f, 23.0f)
      curveTo(11.6141f, 22.9974f, 9.3265f, 22.0483f, 7.6392f, 20.361f)
      curveTo(5.952f, 18.6738f, 5.0029f, 16.3861f, 5.0003f, 14.0f)
      close()
    }
    builder.addPath(pathData = pathBuilder.nodes, pathFillType = PathFillType.NonZero, name = "",
        fill = filledBrush, fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f)
    cachedIcon = builder.build()
    return cachedIcon!!
  }
