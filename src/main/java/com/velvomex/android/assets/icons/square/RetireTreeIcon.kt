/*
 * Builds a tree-shaped vector icon the first time Icons.retireTree is read and caches it in a
 * file-private field, following the same build-once-then-reuse pattern as the plus icon. The icon
 * is two filled paths in one dark color on a 32-unit viewport. The first path draws the outline of
 * a rounded canopy, and the second draws a trunk with two side branches. Both paths use the
 * even-odd fill rule, so any contour nested inside another in the same path is left unpainted.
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
 * Stays null until the getter first runs; after that it holds the built canopy-and-trunk vector.
 */
private var cachedRetireTree: ImageVector? = null
val Icons.retireTree: ImageVector
  get() {
    cachedRetireTree?.let {
        return it
    }
    val vector = ImageVector.Builder(
      name = "Retiretree",
      defaultWidth = 288.0.dp,
      defaultHeight = 288.0.dp,
      viewportWidth = 32.0f,
      viewportHeight = 32.0f,
    ).apply {
      // Holds two contours, an outer canopy edge and an inner one about 2 units inside it (top at
      // y 2 versus y 4). Under EvenOdd the inner area is left unpainted, so only a band of roughly
      // 2 units is filled.
      path(
        fill = SolidColor(Color(0XFF191C1D)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        // The outer contour starts at the upper left of the canopy, sweeps over the top at (16, 2)
        // and curves down the right side before coming back along the bottom to the start.
        moveTo(10.7383f, 3.589f)
        curveTo(12.2972f, 2.5528f, 14.1273f, 2.0f, 15.9992f, 2.0f)
        curveTo(17.871f, 2.0f, 19.7012f, 2.5528f, 21.2601f, 3.589f)
        curveTo(22.8189f, 4.6252f, 24.0371f, 6.0986f, 24.7617f, 7.8245f)
        curveTo(25.8891f, 8.3433f, 26.897f, 9.0896f, 27.7221f, 10.0166f)
        curveTo(28.5475f, 10.944f, 29.1721f, 12.0321f, 29.5566f, 13.2125f)
        curveTo(29.9411f, 14.3929f, 30.0773f, 15.6401f, 29.9565f, 16.8756f)
        curveTo(29.8356f, 18.1112f, 29.4605f, 19.3084f, 28.8546f, 20.392f)
        curveTo(28.2487f, 21.4756f, 27.4252f, 22.4221f, 26.4358f, 23.172f)
        curveTo(25.4464f, 23.9219f, 24.3126f, 24.459f, 23.1056f, 24.7495f)
        curveTo(21.8986f, 25.04f, 20.6446f, 25.0776f, 19.4223f, 24.86f)
        curveTo(18.2001f, 24.6424f, 17.0361f, 24.1743f, 16.0035f, 23.485f)
        // These four short segments close the tiny dip at the bottom centre, near (16, 23.48),
        // where the two lower lobes of the canopy meet.
        lineTo(16.0014f, 23.4836f)
        lineTo(15.9992f, 23.483f)
        lineTo(15.997f, 23.4836f)
        lineTo(15.995f, 23.485f)
        curveTo(14.9624f, 24.1744f, 13.7983f, 24.6427f, 12.576f, 24.8605f)
        curveTo(11.3537f, 25.0783f, 10.0995f, 25.0408f, 8.8923f, 24.7503f)
        curveTo(7.6852f, 24.4599f, 6.5512f, 23.9228f, 5.5617f, 23.1728f)
        curveTo(4.5722f, 22.4229f, 3.7486f, 21.4763f, 3.1426f, 20.3926f)
        curveTo(2.5367f, 19.309f, 2.1615f, 18.1116f, 2.0407f, 16.8759f)
        curveTo(1.92f, 15.6402f, 2.0562f, 14.3929f, 2.4408f, 13.2124f)
        curveTo(2.8255f, 12.0319f, 3.4502f, 10.9437f, 4.2758f, 10.0164f)
        curveTo(5.101f, 9.0894f, 6.1091f, 8.3432f, 7.2366f, 7.8245f)
        curveTo(7.9612f, 6.0986f, 9.1794f, 4.6252f, 10.7383f, 3.589f)
        close()
        // This is the inner edge, traced in step with the outer one, which makes the band even all
        // round. Because of the even-odd rule, its interior stays empty rather than being painted.
        moveTo(15.9992f, 4.0f)
        curveTo(14.5213f, 4.0f, 13.0763f, 4.4364f, 11.8454f, 5.2546f)
        curveTo(10.6146f, 6.0727f, 9.6528f, 7.2361f, 9.0807f, 8.5988f)
        curveTo(8.8873f, 9.0597f, 8.5282f, 9.4314f, 8.0743f, 9.6406f)
        curveTo(7.1969f, 10.044f, 6.4117f, 10.625f, 5.7696f, 11.3463f)
        curveTo(5.1275f, 12.0675f, 4.6416f, 12.9138f, 4.3424f, 13.832f)
        curveTo(4.0433f, 14.7501f, 3.9373f, 15.7203f, 4.0312f, 16.6814f)
        curveTo(4.1252f, 17.6424f, 4.417f, 18.5737f, 4.8882f, 19.4166f)
        curveTo(5.3595f, 20.2594f, 6.0001f, 20.9956f, 6.7697f, 21.5789f)
        curveTo(7.5393f, 22.1622f, 8.4213f, 22.5799f, 9.3602f, 22.8058f)
        curveTo(10.2991f, 23.0317f, 11.2745f, 23.0609f, 12.2252f, 22.8915f)
        curveTo(13.1759f, 22.7221f, 14.0813f, 22.3579f, 14.8844f, 21.8217f)
        lineTo(14.8824f, 21.823f)
        curveTo(15.2127f, 21.6013f, 15.6014f, 21.483f, 15.9992f, 21.483f)
        curveTo(16.3964f, 21.483f, 16.7846f, 21.601f, 17.1146f, 21.8221f)
        curveTo(17.9175f, 22.3579f, 18.8226f, 22.7218f, 19.7729f, 22.891f)
        curveTo(20.7235f, 23.0602f, 21.6988f, 23.0309f, 22.6376f, 22.805f)
        curveTo(23.5764f, 22.5791f, 24.4582f, 22.1613f, 25.2277f, 21.5781f)
        curveTo(25.9972f, 20.9948f, 26.6377f, 20.2587f, 27.109f, 19.4159f)
        curveTo(27.5802f, 18.5732f, 27.872f, 17.642f, 27.9659f, 16.681f)
        curveTo(28.0599f, 15.72f, 27.954f, 14.75f, 27.655f, 13.8319f)
        curveTo(27.3559f, 12.9138f, 26.8701f, 12.0676f, 26.2281f, 11.3463f)
        curveTo(25.5862f, 10.6251f, 24.802f, 10.0444f, 23.9247f, 9.6409f)
        curveTo(23.4706f, 9.4316f, 23.1107f, 9.0594f, 22.9174f, 8.5982f)
        curveTo(22.3453f, 7.2357f, 21.3836f, 6.0726f, 20.1529f, 5.2546f)
        curveTo(18.9221f, 4.4364f, 17.4771f, 4.0f, 15.9992f, 4.0f)
        close()
      }
      // The trunk is 2 units wide (x 15 to 17) and runs from y 10 to y 30, with half-circle caps
      // of radius 1. A left branch leaves it near y 17.4 and climbs toward (9.3, 15.8), and a
      // right branch leaves near y 14.4 and climbs toward (22.9, 12.5).
      path(
        fill = SolidColor(Color(0XFF191C1D)),
        pathFillType = PathFillType.EvenOdd,
      ) {
        moveTo(17.0f, 11.0f)
        curveTo(17.0f, 10.4477f, 16.5523f, 10.0f, 16.0f, 10.0f)
        curveTo(15.4477f, 10.0f, 15.0f, 10.4477f, 15.0f, 11.0f)
        verticalLineTo(16.0008f)
        verticalLineTo(17.3819f)
        // This straight edge is the top of the left branch. The curves that follow round its tip,
        // and the line back to (15, 19.6179) forms its underside.
        lineTo(10.4474f, 15.1056f)
        curveTo(9.9535f, 14.8586f, 9.3528f, 15.0588f, 9.1058f, 15.5528f)
        curveTo(8.8588f, 16.0468f, 9.059f, 16.6474f, 9.553f, 16.8944f)
        lineTo(15.0f, 19.6179f)
        verticalLineTo(29.0f)
        curveTo(15.0f, 29.5523f, 15.4477f, 30.0f, 16.0f, 30.0f)
        curveTo(16.5523f, 30.0f, 17.0f, 29.5523f, 17.0f, 29.0f)
        verticalLineTo(19.0303f)
        curveTo(17.0006f, 19.0106f, 17.0006f, 18.9909f, 17.0f, 18.9712f)
        verticalLineTo(16.6181f)
        // This straight edge is the underside of the right branch. The curves that follow round
        // its tip before the path returns to the trunk at (17, 14.3821).
        lineTo(22.4474f, 13.8944f)
        curveTo(22.9414f, 13.6474f, 23.1416f, 13.0468f, 22.8946f, 12.5528f)
        curveTo(22.6477f, 12.0588f, 22.047f, 11.8586f, 21.553f, 12.1056f)
        lineTo(17.0f, 14.3821f)
        verticalLineTo(11.0f)
        close()
      }
    }
      .build()
    // Storing before returning means the builder above runs only when the cache is still empty.
    cachedRetireTree = vector
    return vector
  }
