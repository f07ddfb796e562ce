/*
 * Builds the Icons.InfoBold vector on the first read of the property and keeps it in the
 * file-private infoBoldVector cache, so later reads reuse the same ImageVector. The getter returns
 * the cached value if one exists. Otherwise it builds one filled path, stores it and returns it.
 * The path draws a ring with a dot and a stem inside it. This is the same layout as Icons.Info,
 * but the ring and stem are 3 units thick instead of 2 and the dot is larger.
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

// Built on first access, then reused.
private var infoBoldVector: ImageVector? = null

val Icons.InfoBold: ImageVector
    get() {
        // Nothing resets the cache after it is first set, so every caller gets the same instance
        // and the !! cannot throw.
        if (infoBoldVector != null) {
            return infoBoldVector!!
        }
        // A 288dp default size over a 32-unit viewport scales by 9, so the 3-unit ring draws 27dp
        // thick at the default size.
        infoBoldVector = ImageVector.Builder(
            name = "Infobold",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // All four subpaths share this fill and the non-zero rule. With stroke set to null and
            // a zero stroke width, the cap, join and miter values do not show.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The dot is a circle of radius 2 centred at (15.5,10.5), spanning y from 8.5 to
                // 12.5. That leaves a 1.5-unit gap above the stem, which starts at y = 14. The dot
                // lies in the ring's hole, where the winding count is zero, so it is filled
                // whichever direction it is traced.
                moveTo(13.5f, 10.5f)
                curveTo(13.5f, 10.1044f, 13.6173f, 9.7178f, 13.8371f, 9.3889f)
                curveTo(14.0568f, 9.06f, 14.3692f, 8.8036f, 14.7346f, 8.6522f)
                curveTo(15.1001f, 8.5009f, 15.5022f, 8.4613f, 15.8902f, 8.5384f)
                curveTo(16.2781f, 8.6156f, 16.6345f, 8.8061f, 16.9142f, 9.0858f)
                curveTo(17.1939f, 9.3655f, 17.3844f, 9.7219f, 17.4616f, 10.1098f)
                curveTo(17.5387f, 10.4978f, 17.4991f, 10.8999f, 17.3478f, 11.2654f)
                curveTo(17.1964f, 11.6308f, 16.94f, 11.9432f, 16.6111f, 12.1629f)
                curveTo(16.2822f, 12.3827f, 15.8956f, 12.5f, 15.5f, 12.5f)
                curveTo(14.9696f, 12.5f, 14.4609f, 12.2893f, 14.0858f, 11.9142f)
                curveTo(13.7107f, 11.5391f, 13.5f, 11.0304f, 13.5f, 10.5f)
                close()
                // This is the outer edge of the ring: radius 13.5 around the viewport centre
                // (16,16). It starts at (29.5,16) and heads downward, which is clockwise on
                // screen.
                moveTo(29.5f, 16.0f)
                curveTo(29.5f, 18.67f, 28.7082f, 21.2801f, 27.2248f, 23.5002f)
                curveTo(25.7414f, 25.7203f, 23.633f, 27.4506f, 21.1662f, 28.4724f)
                curveTo(18.6994f, 29.4942f, 15.985f, 29.7615f, 13.3663f, 29.2406f)
                curveTo(10.7475f, 28.7197f, 8.3421f, 27.434f, 6.4541f, 25.5459f)
                curveTo(4.5661f, 23.6579f, 3.2803f, 21.2525f, 2.7594f, 18.6337f)
                curveTo(2.2385f, 16.015f, 2.5059f, 13.3006f, 3.5276f, 10.8338f)
                curveTo(4.5494f, 8.367f, 6.2797f, 6.2586f, 8.4998f, 4.7752f)
                curveTo(10.7199f, 3.2918f, 13.33f, 2.5f, 16.0f, 2.5f)
                curveTo(19.5792f, 2.504f, 23.0107f, 3.9276f, 25.5416f, 6.4584f)
                curveTo(28.0724f, 8.9893f, 29.496f, 12.4208f, 29.5f, 16.0f)
                close()
                // This is the inner edge, radius 10.5, traced anticlockwise, opposite to the outer
                // edge. Under the non-zero rule the two windings cancel inside it, leaving a ring
                // 13.5 − 10.5 = 3 units wide with an empty centre.
                moveTo(26.5f, 16.0f)
                curveTo(26.5f, 13.9233f, 25.8842f, 11.8932f, 24.7304f, 10.1665f)
                curveTo(23.5767f, 8.4398f, 21.9368f, 7.094f, 20.0182f, 6.2993f)
                curveTo(18.0996f, 5.5045f, 15.9884f, 5.2966f, 13.9516f, 5.7017f)
                curveTo(11.9148f, 6.1069f, 10.0438f, 7.1069f, 8.5754f, 8.5754f)
                curveTo(7.1069f, 10.0438f, 6.1069f, 11.9148f, 5.7018f, 13.9516f)
                curveTo(5.2966f, 15.9884f, 5.5045f, 18.0996f, 6.2993f, 20.0182f)
                curveTo(7.094f, 21.9368f, 8.4398f, 23.5767f, 10.1665f, 24.7304f)
                curveTo(11.8932f, 25.8842f, 13.9233f, 26.5f, 16.0f, 26.5f)
                curveTo(18.7839f, 26.497f, 21.4529f, 25.3898f, 23.4213f, 23.4213f)
                curveTo(25.3898f, 21.4528f, 26.497f, 18.7839f, 26.5f, 16.0f)
                close()
                // The stem is a bar 3 units wide (x from 14.5 to 17.5) running from y = 14 to y =
                // 23.5. It has a rounded tab to the left near its top and one to the right near
                // its bottom. It is traced anticlockwise, giving a winding of -1 inside the hole,
                // which the non-zero rule still fills.
                moveTo(17.5f, 20.585f)
                verticalLineTo(16.5f)
                curveTo(17.5f, 15.837f, 17.2366f, 15.2011f, 16.7678f, 14.7322f)
                curveTo(16.2989f, 14.2634f, 15.663f, 14.0f, 15.0f, 14.0f)
                curveTo(14.6458f, 13.9995f, 14.3028f, 14.1243f, 14.0318f, 14.3525f)
                curveTo(13.7608f, 14.5806f, 13.5792f, 14.8973f, 13.5194f, 15.2464f)
                curveTo(13.4595f, 15.5956f, 13.5251f, 15.9546f, 13.7046f, 16.26f)
                curveTo(13.8841f, 16.5654f, 14.1658f, 16.7974f, 14.5f, 16.915f)
                verticalLineTo(21.0f)
                curveTo(14.5f, 21.663f, 14.7634f, 22.2989f, 15.2322f, 22.7678f)
                curveTo(15.7011f, 23.2366f, 16.337f, 23.5f, 17.0f, 23.5f)
                curveTo(17.3542f, 23.5005f, 17.6972f, 23.3757f, 17.9682f, 23.1475f)
                curveTo(18.2392f, 22.9194f, 18.4208f, 22.6027f, 18.4806f, 22.2536f)
                curveTo(18.5405f, 21.9044f, 18.4749f, 21.5454f, 18.2954f, 21.24f)
                curveTo(18.116f, 20.9346f, 17.8342f, 20.7026f, 17.5f, 20.585f)
                close()
            }
        }.build()
        // This value is non-null because the assignment above has just stored the built vector.
        return infoBoldVector!!
    }
