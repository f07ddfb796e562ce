/*
 * Builds a filled bell icon with two curved marks at its top corners, and builds it only until the
 * result is stored. getBellRinging first checks the file-private cachedIcon. If it is empty, it
 * runs ImageVector.Builder with a 32-by-32 viewport drawn at 288.dp and adds one path made of five
 * closed subpaths. It then builds the vector and saves it with also before returning it. Later
 * calls that find cachedIcon set skip the build and get back that same instance.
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
 * Private to this file, so each icon file in the package keeps its own cache under the same name;
 * null means the vector has not been built yet.
 */
private var cachedIcon: ImageVector? = null

public fun Icons.getBellRinging(): ImageVector {
    // A mutable top-level var cannot be smart-cast after a null check, so the value is read a
    // second time with !!; nothing in this file sets it back to null.
    if (cachedIcon != null) return cachedIcon!!
    // A default size of 288.dp over a 32-unit viewport makes each unit 9.dp, so the bell's centre
    // line at x ≈ 16 lands at about 144.dp at default size.
    return ImageVector.Builder(
        name = "Bellringing",
        defaultWidth = 288.dp,
        defaultHeight = 288.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
        ).apply {
                    // All five subpaths share this one fill and have no stroke, so the stroke
                    // settings do not show; NonZero decides by winding direction which enclosed
                    // regions stay empty.
                    path(
                        fill = SolidColor(Color(0xFF191C1D)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // Right mark: the inner edge runs from (26.65, 8.46) up to (22.47, 3.85),
                        // a rounded tip near (22.2, 2.5) turns it back, and the outer edge returns
                        // through (28.43, 7.54), giving a filled curved band.
                        moveTo(27.9999f, 8.8875f)
                        curveTo(27.7645f, 9.0094f, 27.4904f, 9.0328f, 27.2377f, 8.9527f)
                        curveTo(26.985f, 8.8725f, 26.7745f, 8.6953f, 26.6524f, 8.46f)
                        curveTo(25.6979f, 6.5744f, 24.2532f, 4.9806f, 22.4699f, 3.8463f)
                        curveTo(22.3588f, 3.7762f, 22.2626f, 3.6849f, 22.1867f, 3.5776f)
                        curveTo(22.1109f, 3.4703f, 22.0569f, 3.3491f, 22.0279f, 3.221f)
                        curveTo(21.9989f, 3.0928f, 21.9954f, 2.9602f, 22.0176f, 2.8307f)
                        curveTo(22.0398f, 2.7012f, 22.0873f, 2.5774f, 22.1574f, 2.4662f)
                        curveTo(22.2275f, 2.3551f, 22.3188f, 2.2589f, 22.4261f, 2.183f)
                        curveTo(22.5334f, 2.1072f, 22.6546f, 2.0532f, 22.7827f, 2.0242f)
                        curveTo(22.9109f, 1.9952f, 23.0435f, 1.9917f, 23.173f, 2.0139f)
                        curveTo(23.3025f, 2.0361f, 23.4263f, 2.0837f, 23.5374f, 2.1537f)
                        curveTo(25.6157f, 3.4844f, 27.3032f, 5.3432f, 28.4274f, 7.54f)
                        curveTo(28.5493f, 7.7754f, 28.5728f, 8.0496f, 28.4926f, 8.3022f)
                        curveTo(28.4125f, 8.5549f, 28.2353f, 8.7654f, 27.9999f, 8.8875f)
                        close()
                        // Left mark, a near-mirror of the right one about x = 16: for example
                        // 22.4699 there pairs with 9.5337 here, close to 32 − 22.4699 = 9.5301.
                        moveTo(4.4637f, 9.0f)
                        curveTo(4.6469f, 8.9999f, 4.8266f, 8.9495f, 4.9831f, 8.8543f)
                        curveTo(5.1396f, 8.7591f, 5.2669f, 8.6227f, 5.3512f, 8.46f)
                        curveTo(6.3057f, 6.5744f, 7.7505f, 4.9806f, 9.5337f, 3.8463f)
                        curveTo(9.7581f, 3.7047f, 9.9171f, 3.4798f, 9.9757f, 3.221f)
                        curveTo(10.0344f, 2.9622f, 9.9878f, 2.6907f, 9.8462f, 2.4662f)
                        curveTo(9.7046f, 2.2418f, 9.4797f, 2.0828f, 9.2209f, 2.0242f)
                        curveTo(8.9621f, 1.9656f, 8.6906f, 2.0122f, 8.4662f, 2.1537f)
                        curveTo(6.3879f, 3.4844f, 4.7004f, 5.3432f, 3.5762f, 7.54f)
                        curveTo(3.4972f, 7.6924f, 3.4588f, 7.8625f, 3.4647f, 8.0341f)
                        curveTo(3.4705f, 8.2056f, 3.5205f, 8.3728f, 3.6096f, 8.5194f)
                        curveTo(3.6988f, 8.6661f, 3.8242f, 8.7873f, 3.9737f, 8.8715f)
                        curveTo(4.1233f, 8.9557f, 4.2921f, 8.9999f, 4.4637f, 9.0f)
                        close()
                        // Bell outline: from the lower right flare it runs left along the rim at y
                        // = 25, dips round the clapper lobe to y ≈ 29, climbs the left side to the
                        // dome top at (16, 4), and comes back down the right side.
                        moveTo(27.7262f, 21.9925f)
                        curveTo(27.9034f, 22.2963f, 27.9973f, 22.6414f, 27.9985f, 22.9931f)
                        curveTo(27.9997f, 23.3448f, 27.9081f, 23.6906f, 27.7331f, 23.9956f)
                        curveTo(27.558f, 24.3006f, 27.3056f, 24.5541f, 27.0013f, 24.7304f)
                        curveTo(26.697f, 24.9068f, 26.3516f, 24.9997f, 25.9999f, 25.0f)
                        // The rim edge stops at x = 20.8999 and resumes at 11.0999, so the clapper
                        // lobe bulges below the rim across about 9.8 units.
                        horizontalLineTo(20.8999f)
                        curveTo(20.6704f, 26.1303f, 20.0572f, 27.1465f, 19.1642f, 27.8764f)
                        curveTo(18.2712f, 28.6063f, 17.1533f, 29.005f, 15.9999f, 29.005f)
                        curveTo(14.8466f, 29.005f, 13.7287f, 28.6063f, 12.8357f, 27.8764f)
                        curveTo(11.9427f, 27.1465f, 11.3295f, 26.1303f, 11.0999f, 25.0f)
                        horizontalLineTo(5.9999f)
                        curveTo(5.6485f, 24.9993f, 5.3034f, 24.906f, 4.9995f, 24.7295f)
                        curveTo(4.6955f, 24.553f, 4.4435f, 24.2995f, 4.2687f, 23.9945f)
                        curveTo(4.0939f, 23.6896f, 4.0026f, 23.344f, 4.0039f, 22.9925f)
                        curveTo(4.0052f, 22.641f, 4.0991f, 22.2961f, 4.2762f, 21.9925f)
                        // Each side is a single cubic from the rim up to y = 14, where two curves
                        // approximating a quarter circle of radius 10 around (16, 14) carry it to
                        // the top.
                        curveTo(5.4024f, 20.0487f, 5.9999f, 17.285f, 5.9999f, 14.0f)
                        curveTo(5.9999f, 11.3478f, 7.0535f, 8.8043f, 8.9289f, 6.9289f)
                        curveTo(10.8042f, 5.0536f, 13.3478f, 4.0f, 15.9999f, 4.0f)
                        curveTo(18.6521f, 4.0f, 21.1956f, 5.0536f, 23.071f, 6.9289f)
                        curveTo(24.9464f, 8.8043f, 25.9999f, 11.3478f, 25.9999f, 14.0f)
                        curveTo(25.9999f, 17.2837f, 26.5974f, 20.0475f, 27.7262f, 21.9925f)
                        close()
                        // Clapper hole: flat along y = 25 from x 18.83 to 13.17, with a curved
                        // bottom down to y ≈ 27. It lies inside the outline's clapper lobe and
                        // winds the other way, so NonZero leaves it empty, and the clapper shows
                        // as a ring about 2 units thick at its lowest point (29.005 − 26.9974).
                        moveTo(18.8274f, 25.0f)
                        horizontalLineTo(13.1724f)
                        curveTo(13.3796f, 25.5843f, 13.7627f, 26.09f, 14.269f, 26.4477f)
                        curveTo(14.7753f, 26.8053f, 15.38f, 26.9974f, 15.9999f, 26.9974f)
                        curveTo(16.6199f, 26.9974f, 17.2245f, 26.8053f, 17.7309f, 26.4477f)
                        curveTo(18.2372f, 26.09f, 18.6203f, 25.5843f, 18.8274f, 25.0f)
                        close()
                        // Inner hole: the outline shrunk by 2 units (dome radius 8 around (16,
                        // 14), sides ending at y = 23) and wound against it, so NonZero cuts it
                        // out and leaves a 2-unit wall plus a solid rim band from y = 23 to 25.
                        moveTo(25.9999f, 23.0f)
                        curveTo(24.6699f, 20.7162f, 23.9999f, 17.6887f, 23.9999f, 14.0f)
                        curveTo(23.9999f, 11.8783f, 23.1571f, 9.8434f, 21.6568f, 8.3431f)
                        curveTo(20.1565f, 6.8429f, 18.1217f, 6.0f, 15.9999f, 6.0f)
                        curveTo(13.8782f, 6.0f, 11.8434f, 6.8429f, 10.3431f, 8.3431f)
                        curveTo(8.8428f, 9.8434f, 7.9999f, 11.8783f, 7.9999f, 14.0f)
                        curveTo(7.9999f, 17.69f, 7.3274f, 20.7175f, 5.9999f, 23.0f)
                        horizontalLineTo(25.9999f)
                        close()
                    }
                }.build().also { cachedIcon = it }
}
