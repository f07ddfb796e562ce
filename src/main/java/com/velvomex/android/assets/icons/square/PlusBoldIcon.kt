/*
 * Builds a plus-sign vector icon the first time Icons.plusBold is read, then keeps it in a
 * file-private cache so every later read returns that same ImageVector instead of rebuilding the
 * path.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Stays null until the getter first runs; after that it holds the only built instance.
 */
private var cachedPlusBold: ImageVector? = null
public val Icons.plusBold: ImageVector
  get() {
    cachedPlusBold?.let {
        return it
    }
    // The 32-unit viewport is drawn at 288 dp by default, so one path unit maps to 9 dp.
    val vector = ImageVector.Builder(
      name = "Plusbold",
      defaultWidth = 288.0.dp,
      defaultHeight = 288.0.dp,
      viewportWidth = 32.0f,
      viewportHeight = 32.0f,
    ).apply {
      path(
        fill = SolidColor(Color(0XFF191C1D)),
        pathFillType = PathFillType.NonZero,
      ) {
        // One closed outline traces both bars: each is 3 units thick (14.5 to 17.5) and spans 3.5
        // to 28.5. Each end is capped by two cubic curves forming a half-circle of radius 1.5,
        // e.g. from (27, 17.5) around (28.5, 16) to (27, 14.5).
        moveTo(28.5f, 16.0f)
        curveTo(28.5f, 16.3978f, 28.342f, 16.7794f, 28.0607f, 17.0607f)
        curveTo(27.7794f, 17.342f, 27.3978f, 17.5f, 27.0f, 17.5f)
        horizontalLineTo(17.5f)
        verticalLineTo(27.0f)
        curveTo(17.5f, 27.3978f, 17.342f, 27.7794f, 17.0607f, 28.0607f)
        curveTo(16.7794f, 28.342f, 16.3978f, 28.5f, 16.0f, 28.5f)
        curveTo(15.6022f, 28.5f, 15.2206f, 28.342f, 14.9393f, 28.0607f)
        curveTo(14.658f, 27.7794f, 14.5f, 27.3978f, 14.5f, 27.0f)
        verticalLineTo(17.5f)
        horizontalLineTo(5.0f)
        curveTo(4.6022f, 17.5f, 4.2206f, 17.342f, 3.9393f, 17.0607f)
        curveTo(3.658f, 16.7794f, 3.5f, 16.3978f, 3.5f, 16.0f)
        curveTo(3.5f, 15.6022f, 3.658f, 15.2206f, 3.9393f, 14.9393f)
        curveTo(4.2206f, 14.658f, 4.6022f, 14.5f, 5.0f, 14.5f)
        horizontalLineTo(14.5f)
        verticalLineTo(5.0f)
        curveTo(14.5f, 4.6022f, 14.658f, 4.2206f, 14.9393f, 3.9393f)
        curveTo(15.2206f, 3.658f, 15.6022f, 3.5f, 16.0f, 3.5f)
        curveTo(16.3978f, 3.5f, 16.7794f, 3.658f, 17.0607f, 3.9393f)
        curveTo(17.342f, 4.2206f, 17.5f, 4.6022f, 17.5f, 5.0f)
        verticalLineTo(14.5f)
        horizontalLineTo(27.0f)
        curveTo(27.3978f, 14.5f, 27.7794f, 14.658f, 28.0607f, 14.9393f)
        curveTo(28.342f, 15.2206f, 28.5f, 15.6022f, 28.5f, 16.0f)
        close()
      }
    }
      .build()
    // Storing before returning makes the cache check above skip the builder on every later call.
    cachedPlusBold = vector
    return vector
  }
