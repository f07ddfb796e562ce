/*
 * Builds a filled vector icon on a 33 by 32 viewport once, and caches it in state that only this
 * file can see. Its single contour outlines a line about 3 units thick with rounded ends. The line
 * runs in a wave from the lower left up to an arrowhead at the upper right.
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

public fun Icons.getTrendupsoftbold(): ImageVector {
  val cached = cachedVector
  if (cached != null) return cached
  // 288 dp across 33 units gives about 8.73 dp per unit horizontally but 9 dp per unit vertically.
  // At the default size, vertical distances therefore draw about 3 percent larger than horizontal
  // ones.
  val v = ImageVector.Builder(
      name = "Trendupsoftbold",
      defaultWidth = 288f.dp,
      defaultHeight = 288f.dp,
      viewportWidth = 33f,
      viewportHeight = 32f,
      autoMirror = false,
  ).apply {
    // EvenOdd fill counts crossings and ignores winding direction, so the direction in which the
    // one contour is traced does not affect the fill.
    path(
        fill = SolidColor(Color(0xFF191C1D)),
        pathFillType = PathFillType.EvenOdd,
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
    ) {
      // The contour starts on one arm of the arrowhead. The next two curves form that arm's
      // rounded end, 3 units across from (19.38, 7.93) to (20.62, 10.66).
      moveTo(19.3825f, 7.9284f)
      curveTo(18.6276f, 8.2696f, 18.2922f, 9.1582f, 18.6335f, 9.9131f)
      curveTo(18.9747f, 10.668f, 19.8633f, 11.0033f, 20.6182f, 10.6621f)
      // From here the underside of the line runs down to a low point near (17, 18), rises over a
      // crest near (11, 12.6) and descends toward the lower-left end. The short line segments join
      // curves that meet almost at the same point.
      lineTo(24.7588f, 8.7904f)
      curveTo(24.2428f, 10.0998f, 23.5097f, 11.7837f, 22.6145f, 13.3787f)
      curveTo(21.6919f, 15.0224f, 20.6637f, 16.4496f, 19.6126f, 17.3101f)
      curveTo(18.5965f, 18.142f, 17.7894f, 18.2862f, 17.0147f, 17.9544f)
      lineTo(16.9963f, 17.9467f)
      curveTo(16.23f, 17.6109f, 15.6702f, 16.8697f, 14.7832f, 15.6667f)
      lineTo(14.7559f, 15.6297f)
      curveTo(13.9891f, 14.5894f, 12.8931f, 13.1024f, 11.0869f, 12.5636f)
      lineTo(11.082f, 12.5621f)
      curveTo(9.478f, 12.0855f, 8.0044f, 12.5799f, 6.8309f, 13.3678f)
      curveTo(5.6867f, 14.1362f, 4.6974f, 15.2611f, 3.8887f, 16.3821f)
      curveTo(3.8815f, 16.3915f, 3.8745f, 16.4011f, 3.8676f, 16.4107f)
      curveTo(2.8677f, 17.8017f, 2.0542f, 19.3129f, 1.4962f, 20.4576f)
      curveTo(1.2151f, 21.0341f, 0.9945f, 21.5268f, 0.8432f, 21.8776f)
      curveTo(0.7674f, 22.0532f, 0.7089f, 22.1937f, 0.6686f, 22.2919f)
      curveTo(0.6473f, 22.3439f, 0.6263f, 22.396f, 0.6056f, 22.4483f)
      lineTo(0.6036f, 22.4531f)
      // The rounded lower-left end, about 3 units across from (0.60, 22.45) to (3.40, 23.54).
      curveTo(0.3016f, 23.2245f, 0.6821f, 24.0947f, 1.4535f, 24.3967f)
      curveTo(2.2248f, 24.6987f, 3.095f, 24.3181f, 3.3972f, 23.5469f)
      // The upper side of the line heads back toward the right, about 3 units from the underside.
      lineTo(3.3987f, 23.543f)
      lineTo(3.4071f, 23.5218f)
      curveTo(3.4151f, 23.5019f, 3.4276f, 23.4709f, 3.4445f, 23.4296f)
      curveTo(3.4784f, 23.347f, 3.5299f, 23.2233f, 3.5979f, 23.0657f)
      curveTo(3.734f, 22.7501f, 3.9353f, 22.3003f, 4.1928f, 21.7722f)
      curveTo(4.7078f, 20.7157f, 5.43f, 19.3819f, 6.2847f, 18.188f)
      curveTo(6.2912f, 18.1793f, 6.2977f, 18.1705f, 6.3041f, 18.1617f)
      curveTo(7.0229f, 17.1616f, 7.7741f, 16.3481f, 8.5033f, 15.8584f)
      curveTo(9.2115f, 15.3829f, 9.7558f, 15.2987f, 10.2245f, 15.437f)
      lineTo(10.2274f, 15.4379f)
      curveTo(10.9497f, 15.6525f, 11.5048f, 16.2755f, 12.3685f, 17.447f)
      curveTo(12.4181f, 17.5142f, 12.469f, 17.5837f, 12.5213f, 17.6554f)
      curveTo(13.2503f, 18.6521f, 14.2661f, 20.0411f, 15.8332f, 20.7122f)
      lineTo(15.8607f, 20.7237f)
      curveTo(18.0218f, 21.6358f, 19.9997f, 20.8704f, 21.513f, 19.6314f)
      curveTo(22.9975f, 18.4161f, 24.2454f, 16.6022f, 25.2305f, 14.8471f)
      curveTo(26.1749f, 13.1646f, 26.9395f, 11.423f, 27.4811f, 10.064f)
      // The contour runs down the second arm to its rounded end near (31.95, 12.67), then back up
      // to the tip corner between (28.66, 5.38) and (26.67, 4.63). It then runs along the first
      // arm to close at the start.
      lineTo(29.2185f, 13.9077f)
      curveTo(29.5597f, 14.6626f, 30.4483f, 14.9979f, 31.2032f, 14.6567f)
      curveTo(31.9581f, 14.3154f, 32.2934f, 13.4269f, 31.9522f, 12.672f)
      lineTo(28.657f, 5.3822f)
      curveTo(28.3158f, 4.6273f, 27.4272f, 4.2919f, 26.6723f, 4.6332f)
      lineTo(19.3825f, 7.9284f)
      close()
    }
  }.build()
  // Caching the vector here means every later call returns this same object.
  return v.also { cachedVector = it }
}
