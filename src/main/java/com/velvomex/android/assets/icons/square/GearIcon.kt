/*
 * Exposes a gear icon as a lazily built, cached Compose vector on the shared Icons receiver. On
 * first read the getter builds one filled path with four subpaths on a 32 by 32 viewport, stores
 * it in a private field, and returns that same instance afterwards. The subpaths form pairs: an
 * outer circle with an inner circle, and an outer toothed outline with an inner toothed outline.
 * In each pair the two contours wind in opposite directions. Under the non-zero fill rule, each
 * pair therefore draws as a band: a central ring and a toothed rim, with empty space between them.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Read-only extension property that builds the gear vector on first access and returns the cached
 * copy after that.
 */
public val Icons.gear: ImageVector
    get() {
        // A stored vector short-circuits the build, so the path data below runs only when the
        // field is still null.
        if (_gear != null) {
            return _gear!!
        }
        // 288 dp over 32 viewport units gives 9 dp per unit. For example, the 2-unit-wide central
        // ring draws 18 dp wide at default size.
        _gear = Builder(name = "Gear", defaultWidth = 288.0.dp, defaultHeight = 288.0.dp,
                viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // Fill only, with a null stroke. The stroke parameters are inert, and the non-zero
            // fill type is what turns the opposite-winding inner contours into holes.
            path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The outer circle of the hub has centre (16, 16) and radius 6. It starts at the
                // top point (16, 10) and reaches (22, 16) on the right before the last two curves
                // return to the top.
                moveTo(16.0001f, 10.0f)
                curveTo(14.8134f, 10.0f, 13.6533f, 10.3519f, 12.6666f, 11.0112f)
                curveTo(11.6799f, 11.6705f, 10.9109f, 12.6075f, 10.4568f, 13.7039f)
                curveTo(10.0027f, 14.8003f, 9.8838f, 16.0067f, 10.1153f, 17.1705f)
                curveTo(10.3469f, 18.3344f, 10.9183f, 19.4035f, 11.7574f, 20.2426f)
                curveTo(12.5965f, 21.0818f, 13.6656f, 21.6532f, 14.8295f, 21.8847f)
                curveTo(15.9934f, 22.1162f, 17.1998f, 21.9974f, 18.2962f, 21.5433f)
                curveTo(19.3925f, 21.0891f, 20.3296f, 20.3201f, 20.9889f, 19.3334f)
                curveTo(21.6482f, 18.3467f, 22.0001f, 17.1867f, 22.0001f, 16.0f)
                curveTo(21.9984f, 14.4092f, 21.3657f, 12.884f, 20.2409f, 11.7592f)
                curveTo(19.116f, 10.6343f, 17.5908f, 10.0017f, 16.0001f, 10.0f)
                close()
                // The inner circle has radius 4 and starts at its bottom point (16, 20). It is
                // traced in the opposite direction to the radius-6 circle, so the fill keeps only
                // the ring between radii 4 and 6.
                moveTo(16.0001f, 20.0f)
                curveTo(15.2089f, 20.0f, 14.4356f, 19.7654f, 13.7778f, 19.3259f)
                curveTo(13.12f, 18.8863f, 12.6073f, 18.2616f, 12.3045f, 17.5307f)
                curveTo(12.0018f, 16.7998f, 11.9226f, 15.9956f, 12.0769f, 15.2196f)
                curveTo(12.2313f, 14.4437f, 12.6122f, 13.731f, 13.1716f, 13.1716f)
                curveTo(13.731f, 12.6122f, 14.4438f, 12.2312f, 15.2197f, 12.0769f)
                curveTo(15.9956f, 11.9225f, 16.7999f, 12.0017f, 17.5308f, 12.3045f)
                curveTo(18.2617f, 12.6072f, 18.8864f, 13.1199f, 19.3259f, 13.7777f)
                curveTo(19.7655f, 14.4355f, 20.0001f, 15.2089f, 20.0001f, 16.0f)
                curveTo(20.0001f, 17.0609f, 19.5786f, 18.0783f, 18.8285f, 18.8284f)
                curveTo(18.0783f, 19.5786f, 17.0609f, 20.0f, 16.0001f, 20.0f)
                close()
                // The outer toothed rim starts on the right at radius 11. Eight short arcs on that
                // radius, such as this one from y = 16.27 to 15.73, form the valleys between the
                // teeth.
                moveTo(27.0001f, 16.27f)
                curveTo(27.0051f, 16.09f, 27.0051f, 15.91f, 27.0001f, 15.73f)
                // From each valley a straight flank rises to a tooth about 13 units from the
                // centre. For example, (28.87, 13.4) lies about 12.87 right of and 2.6 above the
                // centre.
                lineTo(28.8651f, 13.4f)
                curveTo(28.9628f, 13.2777f, 29.0305f, 13.1341f, 29.0627f, 12.9808f)
                curveTo(29.0948f, 12.8275f, 29.0905f, 12.6688f, 29.0501f, 12.5175f)
                curveTo(28.7443f, 11.3682f, 28.287f, 10.2648f, 27.6901f, 9.2362f)
                curveTo(27.6119f, 9.1016f, 27.5034f, 8.9871f, 27.3732f, 8.9019f)
                curveTo(27.243f, 8.8166f, 27.0947f, 8.7629f, 26.9401f, 8.745f)
                lineTo(23.9751f, 8.415f)
                curveTo(23.8517f, 8.285f, 23.7267f, 8.16f, 23.6001f, 8.04f)
                lineTo(23.2501f, 5.0675f)
                curveTo(23.2321f, 4.9128f, 23.1782f, 4.7644f, 23.0926f, 4.6342f)
                curveTo(23.0071f, 4.504f, 22.8924f, 4.3955f, 22.7576f, 4.3175f)
                curveTo(21.7286f, 3.7217f, 20.6253f, 3.2648f, 19.4763f, 2.9588f)
                curveTo(19.3249f, 2.9185f, 19.1662f, 2.9144f, 19.0129f, 2.9467f)
                curveTo(18.8596f, 2.9791f, 18.716f, 3.047f, 18.5938f, 3.145f)
                lineTo(16.2701f, 5.0f)
                curveTo(16.0901f, 5.0f, 15.9101f, 5.0f, 15.7301f, 5.0f)
                // This is the top valley's far side. The outline keeps going anticlockwise on
                // screen, from the right across the top and then down the left side.
                lineTo(13.4001f, 3.1388f)
                curveTo(13.2777f, 3.041f, 13.1341f, 2.9733f, 12.9808f, 2.9411f)
                curveTo(12.8276f, 2.909f, 12.6689f, 2.9133f, 12.5176f, 2.9537f)
                curveTo(11.3685f, 3.26f, 10.2651f, 3.7174f, 9.2363f, 4.3137f)
                curveTo(9.1017f, 4.3919f, 8.9872f, 4.5004f, 8.9019f, 4.6306f)
                curveTo(8.8166f, 4.7608f, 8.7629f, 4.9091f, 8.7451f, 5.0637f)
                lineTo(8.4151f, 8.0337f)
                curveTo(8.2851f, 8.1579f, 8.1601f, 8.2829f, 8.0401f, 8.4087f)
                lineTo(5.0676f, 8.75f)
                curveTo(4.9128f, 8.768f, 4.7644f, 8.8219f, 4.6342f, 8.9074f)
                curveTo(4.504f, 8.9929f, 4.3956f, 9.1077f, 4.3176f, 9.2425f)
                curveTo(3.7217f, 10.2715f, 3.2648f, 11.3748f, 2.9588f, 12.5237f)
                curveTo(2.9186f, 12.6752f, 2.9144f, 12.8339f, 2.9468f, 12.9872f)
                curveTo(2.9791f, 13.1405f, 3.047f, 13.284f, 3.1451f, 13.4062f)
                // The left valley mirrors the right one, at x = 5 and 11 units from the centre.
                lineTo(5.0001f, 15.73f)
                curveTo(5.0001f, 15.91f, 5.0001f, 16.09f, 5.0001f, 16.27f)
                lineTo(3.1388f, 18.6f)
                curveTo(3.041f, 18.7223f, 2.9733f, 18.8659f, 2.9412f, 19.0192f)
                curveTo(2.9091f, 19.1725f, 2.9134f, 19.3312f, 2.9538f, 19.4825f)
                curveTo(3.2595f, 20.6317f, 3.7169f, 21.7352f, 4.3138f, 22.7637f)
                curveTo(4.392f, 22.8983f, 4.5005f, 23.0128f, 4.6307f, 23.0981f)
                curveTo(4.7609f, 23.1834f, 4.9092f, 23.2371f, 5.0638f, 23.255f)
                lineTo(8.0288f, 23.585f)
                curveTo(8.153f, 23.715f, 8.278f, 23.84f, 8.4038f, 23.96f)
                lineTo(8.7501f, 26.9325f)
                curveTo(8.7681f, 27.0872f, 8.822f, 27.2356f, 8.9075f, 27.3658f)
                curveTo(8.993f, 27.496f, 9.1077f, 27.6045f, 9.2426f, 27.6825f)
                curveTo(10.2715f, 28.2783f, 11.3749f, 28.7352f, 12.5238f, 29.0412f)
                curveTo(12.6752f, 29.0815f, 12.834f, 29.0856f, 12.9872f, 29.0533f)
                curveTo(13.1405f, 29.0209f, 13.2841f, 28.953f, 13.4063f, 28.855f)
                // The bottom valley at y = 27 mirrors the top one at y = 5.
                lineTo(15.7301f, 27.0f)
                curveTo(15.9101f, 27.005f, 16.0901f, 27.005f, 16.2701f, 27.0f)
                lineTo(18.6001f, 28.865f)
                curveTo(18.7224f, 28.9628f, 18.866f, 29.0305f, 19.0193f, 29.0626f)
                curveTo(19.1726f, 29.0947f, 19.3312f, 29.0904f, 19.4826f, 29.05f)
                curveTo(20.6318f, 28.7443f, 21.7352f, 28.2869f, 22.7638f, 27.69f)
                curveTo(22.8984f, 27.6118f, 23.0129f, 27.5033f, 23.0982f, 27.3731f)
                curveTo(23.1835f, 27.2429f, 23.2372f, 27.0946f, 23.2551f, 26.94f)
                lineTo(23.5851f, 23.975f)
                curveTo(23.7151f, 23.8517f, 23.8401f, 23.7267f, 23.9601f, 23.6f)
                lineTo(26.9326f, 23.25f)
                curveTo(27.0873f, 23.232f, 27.2357f, 23.1781f, 27.3659f, 23.0926f)
                curveTo(27.4961f, 23.0071f, 27.6045f, 22.8923f, 27.6826f, 22.7575f)
                curveTo(28.2784f, 21.7285f, 28.7353f, 20.6252f, 29.0413f, 19.4762f)
                curveTo(29.0816f, 19.3248f, 29.0857f, 19.1661f, 29.0533f, 19.0128f)
                curveTo(29.021f, 18.8595f, 28.9531f, 18.716f, 28.8551f, 18.5937f)
                // The outline closes back at the starting point on the right-hand valley.
                lineTo(27.0001f, 16.27f)
                close()
                // The inner toothed outline starts at radius about 9 on the right. It runs
                // clockwise on screen, opposite to the outer outline, so it cuts a hole that
                // leaves a toothed rim roughly 2 units thick.
                moveTo(24.9876f, 15.4575f)
                curveTo(25.0088f, 15.8189f, 25.0088f, 16.1811f, 24.9876f, 16.5425f)
                curveTo(24.9727f, 16.7899f, 25.0502f, 17.034f, 25.2051f, 17.2275f)
                // Each inner flank steps out to about 11.5 units, for example (26.98, 19.44). The
                // rim's inner edge therefore follows the shape of the teeth, not a plain circle.
                lineTo(26.9788f, 19.4437f)
                curveTo(26.7753f, 20.0906f, 26.5147f, 20.718f, 26.2001f, 21.3187f)
                lineTo(23.3751f, 21.6387f)
                curveTo(23.129f, 21.6661f, 22.9019f, 21.7836f, 22.7376f, 21.9687f)
                curveTo(22.4969f, 22.2394f, 22.2407f, 22.4956f, 21.9701f, 22.7362f)
                curveTo(21.7849f, 22.9006f, 21.6674f, 23.1277f, 21.6401f, 23.3737f)
                lineTo(21.3263f, 26.1962f)
                curveTo(20.7257f, 26.511f, 20.0982f, 26.7716f, 19.4513f, 26.975f)
                lineTo(17.2338f, 25.2012f)
                curveTo(17.0564f, 25.0595f, 16.8359f, 24.9823f, 16.6088f, 24.9825f)
                // A tiny horizontal step at the bottom, from x = 16.6088 to 16.5488, joins the
                // flank corner to the start of the short bottom arc.
                horizontalLineTo(16.5488f)
                curveTo(16.1875f, 25.0037f, 15.8252f, 25.0037f, 15.4638f, 24.9825f)
                curveTo(15.2164f, 24.9676f, 14.9723f, 25.0451f, 14.7788f, 25.2f)
                lineTo(12.5563f, 26.975f)
                curveTo(11.9095f, 26.7715f, 11.282f, 26.5109f, 10.6813f, 26.1962f)
                lineTo(10.3613f, 23.375f)
                curveTo(10.334f, 23.129f, 10.2164f, 22.9018f, 10.0313f, 22.7375f)
                curveTo(9.7607f, 22.4969f, 9.5044f, 22.2406f, 9.2638f, 21.97f)
                curveTo(9.0995f, 21.7849f, 8.8723f, 21.6673f, 8.6263f, 21.64f)
                lineTo(5.8038f, 21.325f)
                curveTo(5.489f, 20.7244f, 5.2284f, 20.0969f, 5.0251f, 19.45f)
                lineTo(6.7988f, 17.2325f)
                curveTo(6.9537f, 17.039f, 7.0312f, 16.7949f, 7.0163f, 16.5475f)
                curveTo(6.9951f, 16.1861f, 6.9951f, 15.8239f, 7.0163f, 15.4625f)
                curveTo(7.0312f, 15.2151f, 6.9537f, 14.971f, 6.7988f, 14.7775f)
                lineTo(5.0251f, 12.5562f)
                curveTo(5.2286f, 11.9094f, 5.4892f, 11.2819f, 5.8038f, 10.6812f)
                lineTo(8.6251f, 10.3612f)
                curveTo(8.8711f, 10.3339f, 9.0982f, 10.2164f, 9.2626f, 10.0312f)
                curveTo(9.5032f, 9.7606f, 9.7594f, 9.5044f, 10.0301f, 9.2638f)
                curveTo(10.2159f, 9.0993f, 10.334f, 8.8716f, 10.3613f, 8.625f)
                lineTo(10.6751f, 5.8038f)
                curveTo(11.2757f, 5.489f, 11.9032f, 5.2284f, 12.5501f, 5.025f)
                lineTo(14.7676f, 6.7987f)
                // The top of the inner outline has a short arc from x = 15.45 to 16.54 near y = 7,
                // about 9 units above the centre. It matches the radius of the arc the outline
                // started on at the right.
                curveTo(14.961f, 6.9536f, 15.2052f, 7.0311f, 15.4526f, 7.0163f)
                curveTo(15.8139f, 6.995f, 16.1762f, 6.995f, 16.5376f, 7.0163f)
                curveTo(16.785f, 7.0311f, 17.0291f, 6.9536f, 17.2226f, 6.7987f)
                lineTo(19.4438f, 5.025f)
                curveTo(20.0906f, 5.2285f, 20.7181f, 5.4891f, 21.3188f, 5.8038f)
                lineTo(21.6388f, 8.625f)
                curveTo(21.6661f, 8.871f, 21.7837f, 9.0982f, 21.9688f, 9.2625f)
                curveTo(22.2394f, 9.5031f, 22.4957f, 9.7594f, 22.7363f, 10.03f)
                curveTo(22.9006f, 10.2151f, 23.1278f, 10.3327f, 23.3738f, 10.36f)
                lineTo(26.1963f, 10.6737f)
                curveTo(26.5111f, 11.2744f, 26.7717f, 11.9019f, 26.9751f, 12.5487f)
                lineTo(25.2013f, 14.7662f)
                curveTo(25.0449f, 14.9614f, 24.9673f, 15.208f, 24.9838f, 15.4575f)
                // A small horizontal step moves from x = 24.9838 to the starting x of 24.9876, so
                // the close adds no visible edge.
                horizontalLineTo(24.9876f)
                close()
            }
        }
        .build()
        // The field was just assigned, so the assertion always finds the built vector.
        return _gear!!
    }

/**
 * Backing cache for the gear getter; it is null until the first read builds the vector.
 */
private var _gear: ImageVector? = null
