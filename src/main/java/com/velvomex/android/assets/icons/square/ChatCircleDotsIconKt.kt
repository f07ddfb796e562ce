/*
 * Builds a chat-bubble icon with three dots for Compose on the first read of Icons.chatCircleDots,
 * stores it in a file-private cache, and returns the stored instance on later reads. One path
 * holds five closed contours in a 32 by 32 viewport: three dots, an outer bubble edge with a tail
 * at the lower left, and an inner edge traced the other way round. Under the builder's default
 * non-zero fill rule, the two bubble edges leave a hollow ring, and the dots fill inside that
 * hollow.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Null until the getter first runs; later reads return what is stored here.
 */
private var cachedChatCircleDots: ImageVector? = null

@Suppress("ktlint:standard:backing-property-naming")
val Icons.chatCircleDots: ImageVector
    get() {
        // Copying to a local lets the null check smart-cast, which a mutable top-level property
        // does not allow.
        val current = cachedChatCircleDots
        if (current != null) return current
        // Each viewport unit maps to 288 / 32 = 9 dp, so a dot 3 units across is drawn 27 dp wide
        // at default size.
        val icon = ImageVector.Builder(
            name = "Chatcircledots",
            defaultWidth = 288.0.dp,
            defaultHeight = 288.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
            ) {
                // First dot: a circle of radius 1.5 centred on (16, 16), built from cubic segments
                // that start at its right edge (17.5, 16) and head downward.
                moveTo(17.5f, 16.0f)
                curveTo(17.5f, 16.2967f, 17.412f, 16.5867f, 17.2472f, 16.8334f)
                curveTo(17.0824f, 17.08f, 16.8481f, 17.2723f, 16.574f, 17.3858f)
                curveTo(16.2999f, 17.4994f, 15.9983f, 17.5291f, 15.7074f, 17.4712f)
                curveTo(15.4164f, 17.4133f, 15.1491f, 17.2704f, 14.9393f, 17.0607f)
                curveTo(14.7296f, 16.8509f, 14.5867f, 16.5836f, 14.5288f, 16.2926f)
                curveTo(14.4709f, 16.0017f, 14.5006f, 15.7001f, 14.6142f, 15.426f)
                curveTo(14.7277f, 15.1519f, 14.92f, 14.9176f, 15.1666f, 14.7528f)
                curveTo(15.4133f, 14.588f, 15.7033f, 14.5f, 16.0f, 14.5f)
                curveTo(16.3978f, 14.5f, 16.7794f, 14.658f, 17.0607f, 14.9393f)
                curveTo(17.342f, 15.2207f, 17.5f, 15.6022f, 17.5f, 16.0f)
                close()
                // The left and right dots repeat that circle centred on (10.5, 16) and (21.5, 16),
                // each starting from its top point and turning the other way. Inside the hollow,
                // either direction fills.
                moveTo(10.5f, 14.5f)
                curveTo(10.2033f, 14.5f, 9.9133f, 14.588f, 9.6666f, 14.7528f)
                curveTo(9.42f, 14.9176f, 9.2277f, 15.1519f, 9.1142f, 15.426f)
                curveTo(9.0007f, 15.7001f, 8.9709f, 16.0017f, 9.0288f, 16.2926f)
                curveTo(9.0867f, 16.5836f, 9.2296f, 16.8509f, 9.4393f, 17.0607f)
                curveTo(9.6491f, 17.2704f, 9.9164f, 17.4133f, 10.2074f, 17.4712f)
                curveTo(10.4983f, 17.5291f, 10.7999f, 17.4994f, 11.074f, 17.3858f)
                curveTo(11.3481f, 17.2723f, 11.5824f, 17.08f, 11.7472f, 16.8334f)
                curveTo(11.912f, 16.5867f, 12.0f, 16.2967f, 12.0f, 16.0f)
                curveTo(12.0f, 15.6022f, 11.842f, 15.2207f, 11.5607f, 14.9393f)
                curveTo(11.2794f, 14.658f, 10.8978f, 14.5f, 10.5f, 14.5f)
                close()
                moveTo(21.5f, 14.5f)
                curveTo(21.2033f, 14.5f, 20.9133f, 14.588f, 20.6666f, 14.7528f)
                curveTo(20.42f, 14.9176f, 20.2277f, 15.1519f, 20.1142f, 15.426f)
                curveTo(20.0007f, 15.7001f, 19.9709f, 16.0017f, 20.0288f, 16.2926f)
                curveTo(20.0867f, 16.5836f, 20.2296f, 16.8509f, 20.4393f, 17.0607f)
                curveTo(20.6491f, 17.2704f, 20.9164f, 17.4133f, 21.2074f, 17.4712f)
                curveTo(21.4983f, 17.5291f, 21.7999f, 17.4994f, 22.074f, 17.3858f)
                curveTo(22.3481f, 17.2723f, 22.5824f, 17.08f, 22.7472f, 16.8334f)
                curveTo(22.912f, 16.5867f, 23.0f, 16.2967f, 23.0f, 16.0f)
                curveTo(23.0f, 15.6022f, 22.842f, 15.2207f, 22.5607f, 14.9393f)
                curveTo(22.2794f, 14.658f, 21.8978f, 14.5f, 21.5f, 14.5f)
                close()
                // Outer bubble edge: close to a circle of radius 13 around (16, 16). At the lower
                // left it breaks into a tail with a rounded tip between (5.63, 28.9) and (3.1,
                // 26.37).
                moveTo(29.0f, 16.0f)
                curveTo(29.0005f, 18.2444f, 28.4199f, 20.4507f, 27.3147f, 22.4042f)
                curveTo(26.2095f, 24.3576f, 24.6174f, 25.9917f, 22.6934f, 27.1473f)
                curveTo(20.7693f, 28.3029f, 18.5788f, 28.9407f, 16.3352f, 28.9985f)
                curveTo(14.0915f, 29.0564f, 11.8711f, 28.5324f, 9.89f, 27.4775f)
                lineTo(5.6337f, 28.8963f)
                curveTo(5.2814f, 29.0138f, 4.9032f, 29.0308f, 4.5417f, 28.9455f)
                curveTo(4.1801f, 28.8602f, 3.8495f, 28.6759f, 3.5868f, 28.4132f)
                curveTo(3.3241f, 28.1505f, 3.1398f, 27.8199f, 3.0545f, 27.4583f)
                curveTo(2.9692f, 27.0968f, 2.9862f, 26.7186f, 3.1037f, 26.3663f)
                lineTo(4.5225f, 22.11f)
                curveTo(3.5952f, 20.3665f, 3.0773f, 18.4347f, 3.008f, 16.4612f)
                curveTo(2.9388f, 14.4877f, 3.32f, 12.5243f, 4.1228f, 10.7202f)
                curveTo(4.9257f, 8.916f, 6.129f, 7.3184f, 7.6414f, 6.0487f)
                curveTo(9.1538f, 4.779f, 10.9356f, 3.8706f, 12.8516f, 3.3923f)
                curveTo(14.7675f, 2.9141f, 16.7672f, 2.8786f, 18.699f, 3.2886f)
                curveTo(20.6307f, 3.6986f, 22.4436f, 4.5432f, 24.0001f, 5.7585f)
                curveTo(25.5566f, 6.9737f, 26.8158f, 8.5276f, 27.6822f, 10.3021f)
                curveTo(28.5485f, 12.0767f, 28.9992f, 14.0253f, 29.0f, 16.0f)
                close()
                // Inner edge: a circle of radius 11 traced in the opposite direction, with a sharp
                // tail point at (5, 27). Its opposite winding cancels the outer contour, so only
                // the 2-unit band between them fills. If either contour were reversed, the whole
                // bubble would fill and hide the dots.
                moveTo(27.0f, 16.0f)
                curveTo(26.9995f, 14.3127f, 26.6109f, 12.648f, 25.8641f, 11.1349f)
                curveTo(25.1174f, 9.6218f, 24.0325f, 8.3008f, 22.6935f, 7.2741f)
                curveTo(21.3545f, 6.2473f, 19.7973f, 5.5423f, 18.1422f, 5.2137f)
                curveTo(16.4872f, 4.8851f, 14.7787f, 4.9417f, 13.149f, 5.379f)
                curveTo(11.5194f, 5.8163f, 10.0121f, 6.6227f, 8.7439f, 7.7358f)
                curveTo(7.4758f, 8.8488f, 6.4806f, 10.2387f, 5.8356f, 11.7978f)
                curveTo(5.1905f, 13.357f, 4.9128f, 15.0437f, 5.0239f, 16.7274f)
                curveTo(5.135f, 18.4111f, 5.6319f, 20.0466f, 6.4763f, 21.5075f)
                // These segments bend the inner circle into the straight tail side that starts at
                // (6.56, 22.33). After the tail point, the edge curves back onto the circle near
                // (10.49, 25.52).
                curveTo(6.5471f, 21.6302f, 6.5911f, 21.7665f, 6.6053f, 21.9074f)
                curveTo(6.6196f, 22.0483f, 6.6037f, 22.1907f, 6.5588f, 22.325f)
                lineTo(5.0f, 27.0f)
                lineTo(9.675f, 25.4413f)
                curveTo(9.7768f, 25.4065f, 9.8837f, 25.3888f, 9.9913f, 25.3888f)
                curveTo(10.1669f, 25.3891f, 10.3393f, 25.4356f, 10.4912f, 25.5238f)
                curveTo(12.1635f, 26.4913f, 14.0611f, 27.0013f, 15.9931f, 27.0025f)
                curveTo(17.925f, 27.0038f, 19.8232f, 26.4961f, 21.4967f, 25.5307f)
                curveTo(23.1702f, 24.5653f, 24.5599f, 23.1762f, 25.526f, 21.5031f)
                curveTo(26.492f, 19.83f, 27.0004f, 17.932f, 27.0f, 16.0f)
                close()
            }
        }.build()
        cachedChatCircleDots = icon
        return icon
    }
