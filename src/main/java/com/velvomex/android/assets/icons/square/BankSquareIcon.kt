/*
 * Builds a 32 by 32 filled vector icon once and returns the same ImageVector on later calls, using
 * its own cache that only this file can see. One NonZero path first traces a solid outline.
 * Contours wound the opposite way then cut three column gaps and a roof triangle out of it, and a
 * separate bar is added below.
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

// Built on first use, then reused.
private var cachedVector: ImageVector? = null

public fun Icons.getBank(): ImageVector {
  val cached = cachedVector
  if (cached != null) return cached
  val v = ImageVector.Builder(
      name = "Bank",
      defaultWidth = 288f.dp,
      defaultHeight = 288f.dp,
      viewportWidth = 32f,
      viewportHeight = 32f,
      autoMirror = false,
  ).apply {
    // No stroke is drawn. Each hole below appears only because its contour winds opposite to the
    // first contour.
    path(
        fill = SolidColor(Color(0xFF191C1D)),
        pathFillType = PathFillType.NonZero,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
    ) {
      // The solid outline has its peak near (16, 3) and eaves at y = 13 reaching out to x 3 and x
      // 29. Its sides drop at x = 6 and x = 26 to a base strip from y 21 to 23, with half-round
      // ends of radius 1 from x 4 to 28. The outline encloses the whole region from x 6 to 26
      // between y 13 and 21.
      moveTo(3f, 13f)
      horizontalLineTo(6f)
      verticalLineTo(21f)
      horizontalLineTo(4f)
      curveTo(3.7348f, 21f, 3.4804f, 21.1053f, 3.2929f, 21.2929f)
      curveTo(3.1054f, 21.4804f, 3f, 21.7348f, 3f, 22f)
      curveTo(3f, 22.2652f, 3.1054f, 22.5196f, 3.2929f, 22.7071f)
      curveTo(3.4804f, 22.8946f, 3.7348f, 23f, 4f, 23f)
      horizontalLineTo(28f)
      curveTo(28.2652f, 23f, 28.5196f, 22.8946f, 28.7071f, 22.7071f)
      curveTo(28.8946f, 22.5196f, 29f, 22.2652f, 29f, 22f)
      curveTo(29f, 21.7348f, 28.8946f, 21.4804f, 28.7071f, 21.2929f)
      curveTo(28.5196f, 21.1053f, 28.2652f, 21f, 28f, 21f)
      horizontalLineTo(26f)
      verticalLineTo(13f)
      horizontalLineTo(29f)
      curveTo(29.2176f, 12.9998f, 29.4292f, 12.9286f, 29.6026f, 12.7973f)
      curveTo(29.7761f, 12.6659f, 29.902f, 12.4816f, 29.9612f, 12.2722f)
      curveTo(30.0205f, 12.0629f, 30.0098f, 11.8399f, 29.9308f, 11.6371f)
      curveTo(29.8519f, 11.4344f, 29.709f, 11.2629f, 29.5238f, 11.1487f)
      lineTo(16.5238f, 3.1487f)
      curveTo(16.3662f, 3.0519f, 16.1849f, 3.0006f, 16f, 3.0006f)
      curveTo(15.8151f, 3.0006f, 15.6338f, 3.0519f, 15.4762f, 3.1487f)
      lineTo(2.4762f, 11.1487f)
      curveTo(2.291f, 11.2629f, 2.1481f, 11.4344f, 2.0692f, 11.6371f)
      curveTo(1.9902f, 11.8399f, 1.9796f, 12.0629f, 2.0388f, 12.2722f)
      curveTo(2.098f, 12.4816f, 2.2239f, 12.6659f, 2.3974f, 12.7973f)
      curveTo(2.5708f, 12.9286f, 2.7824f, 12.9998f, 3f, 13f)
      close()
      // Three 4 by 8 rectangles, at x 8 to 12, 14 to 18 and 20 to 24, wind against the outline and
      // are cut out. This leaves four 2-unit columns at 6 to 8, 12 to 14, 18 to 20 and 24 to 26.
      moveTo(8f, 13f)
      horizontalLineTo(12f)
      verticalLineTo(21f)
      horizontalLineTo(8f)
      verticalLineTo(13f)
      close()
      moveTo(18f, 13f)
      verticalLineTo(21f)
      horizontalLineTo(14f)
      verticalLineTo(13f)
      horizontalLineTo(18f)
      close()
      moveTo(24f, 21f)
      horizontalLineTo(20f)
      verticalLineTo(13f)
      horizontalLineTo(24f)
      verticalLineTo(21f)
      close()
      // A triangle with its apex at (16, 5.17) and its base on y = 11, also wound against the
      // outline. It hollows the roof, leaving the roof as a band about 2 units thick.
      moveTo(16f, 5.1737f)
      lineTo(25.4675f, 11f)
      horizontalLineTo(6.5325f)
      lineTo(16f, 5.1737f)
      close()
      // A separate rounded bar from x 1 to 31 and y 25 to 27, 2 units below the base. It overlaps
      // nothing, so its winding direction does not change what is filled.
      moveTo(31f, 26f)
      curveTo(31f, 26.2652f, 30.8946f, 26.5196f, 30.7071f, 26.7071f)
      curveTo(30.5196f, 26.8946f, 30.2652f, 27f, 30f, 27f)
      horizontalLineTo(2f)
      curveTo(1.7348f, 27f, 1.4804f, 26.8946f, 1.2929f, 26.7071f)
      curveTo(1.1054f, 26.5196f, 1f, 26.2652f, 1f, 26f)
      curveTo(1f, 25.7348f, 1.1054f, 25.4804f, 1.2929f, 25.2929f)
      curveTo(1.4804f, 25.1053f, 1.7348f, 25f, 2f, 25f)
      horizontalLineTo(30f)
      curveTo(30.2652f, 25f, 30.5196f, 25.1053f, 30.7071f, 25.2929f)
      curveTo(30.8946f, 25.4804f, 31f, 25.7348f, 31f, 26f)
      close()
    }
  }.build()
  // Stores the vector before returning it, so later calls skip the builder.
  return v.also { cachedVector = it }
}
