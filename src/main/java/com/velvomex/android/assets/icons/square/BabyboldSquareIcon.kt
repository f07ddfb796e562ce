/*
 * Builds a 32 by 32 filled vector icon once and returns the same ImageVector on every later call,
 * through an extension function on Icons. The getter first checks a cache that only this file can
 * see. If the cache is empty, it runs the builder with one path made of five closed contours and
 * stores the result. Because the cache is private to the file, other icon files can use the same
 * name cachedVector without a clash.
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

public fun Icons.getBabybold(): ImageVector {
  val cached = cachedVector
  // The early return skips the builder, so repeated calls reuse one object instead of rebuilding
  // the whole path.
  if (cached != null) return cached
  // 288 dp across a 32-unit viewport gives 9 dp per unit at the default size, so the 13.5-unit
  // outer radius draws at 121.5 dp. With autoMirror false, the drawing is not flipped in
  // right-to-left layouts.
  val v = ImageVector.Builder(
      name = "Babybold",
      defaultWidth = 288f.dp,
      defaultHeight = 288f.dp,
      viewportWidth = 32f,
      viewportHeight = 32f,
      autoMirror = false,
  ).apply {
    // Stroke is null, so only the fill draws and the stroke width, cap, join and miter values have
    // no visible effect. The colour's alpha byte is FF and fillAlpha is 1, so the fill is fully
    // opaque. Under NonZero, whether an inner contour cuts a hole depends on the direction it
    // winds.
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
      // A circle of radius 2 centred at (11.5, 16), traced with ten cubic segments from its lowest
      // point back to the same point.
      moveTo(11.5f, 18f)
      curveTo(11.1044f, 18f, 10.7178f, 17.8827f, 10.3889f, 17.6629f)
      curveTo(10.06f, 17.4432f, 9.8036f, 17.1308f, 9.6523f, 16.7654f)
      curveTo(9.5009f, 16.3999f, 9.4613f, 15.9978f, 9.5384f, 15.6098f)
      curveTo(9.6156f, 15.2219f, 9.8061f, 14.8655f, 10.0858f, 14.5858f)
      curveTo(10.3655f, 14.3061f, 10.7219f, 14.1156f, 11.1098f, 14.0384f)
      curveTo(11.4978f, 13.9613f, 11.8999f, 14.0009f, 12.2654f, 14.1522f)
      curveTo(12.6308f, 14.3036f, 12.9432f, 14.56f, 13.1629f, 14.8889f)
      curveTo(13.3827f, 15.2178f, 13.5f, 15.6044f, 13.5f, 16f)
      curveTo(13.5f, 16.5304f, 13.2893f, 17.0391f, 12.9142f, 17.4142f)
      curveTo(12.5391f, 17.7893f, 12.0304f, 18f, 11.5f, 18f)
      close()
      // A second circle of radius 2, the mirror of the first about x = 16, started at its top. It
      // winds the other way, yet it still fills: it lies inside the hole of the ring, where the
      // outer and inner contours cancel to zero, so either direction gives a nonzero count.
      moveTo(20.5f, 14f)
      curveTo(20.1044f, 14f, 19.7178f, 14.1173f, 19.3889f, 14.3371f)
      curveTo(19.06f, 14.5568f, 18.8036f, 14.8692f, 18.6522f, 15.2346f)
      curveTo(18.5009f, 15.6001f, 18.4613f, 16.0022f, 18.5384f, 16.3902f)
      curveTo(18.6156f, 16.7781f, 18.8061f, 17.1345f, 19.0858f, 17.4142f)
      curveTo(19.3655f, 17.6939f, 19.7219f, 17.8844f, 20.1098f, 17.9616f)
      curveTo(20.4978f, 18.0387f, 20.8999f, 17.9991f, 21.2654f, 17.8478f)
      curveTo(21.6308f, 17.6964f, 21.9432f, 17.44f, 22.1629f, 17.1111f)
      curveTo(22.3827f, 16.7822f, 22.5f, 16.3956f, 22.5f, 16f)
      curveTo(22.5f, 15.4696f, 22.2893f, 14.9609f, 21.9142f, 14.5858f)
      curveTo(21.5391f, 14.2107f, 21.0304f, 14f, 20.5f, 14f)
      close()
      // A curved band between roughly y 20 and y 24, spanning x 11 to 21 with rounded ends. Its
      // top edge dips to y 21 at x = 16 and its bottom edge reaches y 24, so the middle is 3 units
      // thick.
      moveTo(18.7f, 20.2313f)
      curveTo(17.8891f, 20.7339f, 16.954f, 21.0001f, 16f, 21.0001f)
      curveTo(15.046f, 21.0001f, 14.1109f, 20.7339f, 13.3f, 20.2313f)
      curveTo(13.1334f, 20.1236f, 12.9471f, 20.0501f, 12.7518f, 20.0149f)
      curveTo(12.5566f, 19.9798f, 12.3563f, 19.9837f, 12.1626f, 20.0265f)
      curveTo(11.9689f, 20.0692f, 11.7856f, 20.15f, 11.6233f, 20.2641f)
      curveTo(11.461f, 20.3782f, 11.323f, 20.5233f, 11.2172f, 20.6911f)
      curveTo(11.1114f, 20.8589f, 11.0399f, 21.0461f, 11.0069f, 21.2417f)
      curveTo(10.9739f, 21.4373f, 10.98f, 21.6375f, 11.025f, 21.8307f)
      curveTo(11.0699f, 22.0239f, 11.1526f, 22.2063f, 11.2685f, 22.3674f)
      curveTo(11.3844f, 22.5284f, 11.531f, 22.6648f, 11.7f, 22.7687f)
      curveTo(12.9899f, 23.5733f, 14.4797f, 23.9999f, 16f, 23.9999f)
      curveTo(17.5203f, 23.9999f, 19.0101f, 23.5733f, 20.3f, 22.7687f)
      curveTo(20.469f, 22.6648f, 20.6156f, 22.5284f, 20.7315f, 22.3674f)
      curveTo(20.8474f, 22.2063f, 20.9302f, 22.0239f, 20.9751f, 21.8307f)
      curveTo(21.02f, 21.6375f, 21.0261f, 21.4373f, 20.9931f, 21.2417f)
      curveTo(20.9601f, 21.0461f, 20.8886f, 20.8589f, 20.7828f, 20.6911f)
      curveTo(20.677f, 20.5233f, 20.539f, 20.3782f, 20.3767f, 20.2641f)
      curveTo(20.2144f, 20.15f, 20.0311f, 20.0692f, 19.8374f, 20.0265f)
      curveTo(19.6437f, 19.9837f, 19.4434f, 19.9798f, 19.2482f, 20.0149f)
      curveTo(19.053f, 20.0501f, 18.8666f, 20.1236f, 18.7f, 20.2313f)
      close()
      // The outer circle, centred at (16, 16) with radius 13.5, so it spans 2.5 to 29.5 on both
      // axes. It runs from its right edge downward first, which sets the winding that the next
      // contour must oppose.
      moveTo(29.5f, 16f)
      curveTo(29.5f, 18.67f, 28.7082f, 21.2801f, 27.2248f, 23.5002f)
      curveTo(25.7414f, 25.7203f, 23.633f, 27.4506f, 21.1662f, 28.4724f)
      curveTo(18.6994f, 29.4942f, 15.985f, 29.7615f, 13.3663f, 29.2406f)
      curveTo(10.7475f, 28.7197f, 8.3421f, 27.434f, 6.4541f, 25.5459f)
      curveTo(4.5661f, 23.6579f, 3.2803f, 21.2525f, 2.7594f, 18.6337f)
      curveTo(2.2385f, 16.015f, 2.5059f, 13.3006f, 3.5276f, 10.8338f)
      curveTo(4.5494f, 8.367f, 6.2797f, 6.2586f, 8.4998f, 4.7752f)
      curveTo(10.7199f, 3.2918f, 13.33f, 2.5f, 16f, 2.5f)
      curveTo(19.5792f, 2.504f, 23.0107f, 3.9276f, 25.5416f, 6.4584f)
      curveTo(28.0724f, 8.9893f, 29.496f, 12.4208f, 29.5f, 16f)
      close()
      // The inner contour starts at radius 10.5 and winds the opposite way, so inside it the
      // counts cancel and only a 3-unit ring stays filled. If this contour were reversed, the
      // whole disc would fill and cover the face shapes.
      moveTo(26.5f, 16f)
      curveTo(26.4964f, 13.3446f, 25.4881f, 10.789f, 23.6776f, 8.8466f)
      curveTo(21.8671f, 6.9042f, 19.3886f, 5.7188f, 16.74f, 5.5287f)
      // From (16.74, 5.53) the contour leaves the circle and curls down around (16, 9) as far as
      // (16, 12.5), then climbs back to (13.19, 5.885). The curl bulges into the hole, so its
      // shape is filled as part of the ring.
      curveTo(15.5763f, 7.29f, 15.5038f, 8.9038f, 15.5f, 9.0075f)
      curveTo(15.501f, 9.1401f, 15.5546f, 9.2669f, 15.6491f, 9.36f)
      curveTo(15.7436f, 9.453f, 15.8711f, 9.5047f, 16.0038f, 9.5037f)
      curveTo(16.1364f, 9.5028f, 16.2631f, 9.4491f, 16.3562f, 9.3546f)
      curveTo(16.4493f, 9.2602f, 16.501f, 9.1326f, 16.5f, 9f)
      curveTo(16.5f, 8.6022f, 16.658f, 8.2206f, 16.9393f, 7.9393f)
      curveTo(17.2207f, 7.658f, 17.6022f, 7.5f, 18f, 7.5f)
      curveTo(18.3978f, 7.5f, 18.7794f, 7.658f, 19.0607f, 7.9393f)
      curveTo(19.342f, 8.2206f, 19.5f, 8.6022f, 19.5f, 9f)
      curveTo(19.5f, 9.9283f, 19.1313f, 10.8185f, 18.4749f, 11.4749f)
      curveTo(17.8185f, 12.1313f, 16.9283f, 12.5f, 16f, 12.5f)
      curveTo(15.0717f, 12.5f, 14.1815f, 12.1313f, 13.5251f, 11.4749f)
      curveTo(12.8688f, 10.8185f, 12.5f, 9.9283f, 12.5f, 9f)
      curveTo(12.5f, 8.9187f, 12.5125f, 7.6013f, 13.19f, 5.885f)
      // From (13.19, 5.885), about 10.5 units from the centre, the contour resumes the circle and
      // returns to its start at (26.5, 16).
      curveTo(11.3055f, 6.4084f, 9.6047f, 7.4477f, 8.2792f, 8.8859f)
      curveTo(6.9537f, 10.324f, 6.0562f, 12.1038f, 5.6879f, 14.0246f)
      curveTo(5.3196f, 15.9454f, 5.495f, 17.9309f, 6.1945f, 19.7573f)
      curveTo(6.894f, 21.5837f, 8.0897f, 23.1785f, 9.6469f, 24.3619f)
      curveTo(11.204f, 25.5453f, 13.0608f, 26.2702f, 15.0078f, 26.455f)
      curveTo(16.9549f, 26.6398f, 18.9148f, 26.2772f, 20.6669f, 25.4079f)
      curveTo(22.4189f, 24.5386f, 23.8932f, 23.1973f, 24.9239f, 21.5351f)
      curveTo(25.9545f, 19.8728f, 26.5004f, 17.9558f, 26.5f, 16f)
      close()
    }
  }.build()
  // also stores the built vector before returning it, so the next call takes the early return.
  return v.also { cachedVector = it }
}
