/*
 * Builds the warning glyph, an outlined triangle with an exclamation mark, as a Compose
 * ImageVector the first time Icons.warning is read. It keeps the result in a variable private to
 * this file so that later reads return the same instance. The glyph is one filled path of four
 * subpaths: the outer triangle, a smaller triangle cut out of it, and the mark's bar and dot. The
 * bar and dot sit inside the cut-out area and are filled there again.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Warning icon from the square icon set.
 */
private var cachedVector: ImageVector? = null

val Icons.warning: ImageVector
    get() {
        // The property is read into a local so that Kotlin can smart-cast it; the mutable
        // top-level var itself cannot be smart-cast.
        val cached = cachedVector
        if (cached != null) {
            return cached
        }
        // 288dp over a 32-unit viewport gives 9dp per unit, so the 2-unit-wide bar of the mark
        // renders 18dp wide at default size.
        val defaultSize = 288f

        cachedVector = ImageVector.Builder(
            name = "Warning",
            defaultWidth = defaultSize.dp,
            defaultHeight = defaultSize.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        ).apply {
            // The outer triangle runs counterclockwise on screen and the inner one clockwise, so
            // under NonZero their counts cancel and the inside becomes a hole. Inside that hole
            // the count is zero, so the bar and the dot each add one and are filled whichever way
            // they run.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0f,
                pathFillType = NonZero
            ) {
                // Outer triangle
                moveTo(29.5994f, 23.5112f)
                // Curves round the apex, which reaches up to y 3, and the two bottom corners. The
                // bottom edge lies at y 28.
                lineTo(18.6681f, 4.5275f)
                curveTo(18.395f, 4.0624f, 18.005f, 3.6768f, 17.5369f, 3.4088f)
                curveTo(17.0688f, 3.1409f, 16.5388f, 2.9999f, 15.9994f, 2.9999f)
                curveTo(15.46f, 2.9999f, 14.93f, 3.1409f, 14.4619f, 3.4088f)
                curveTo(13.9938f, 3.6768f, 13.6038f, 4.0624f, 13.3306f, 4.5275f)
                lineTo(2.3994f, 23.5112f)
                curveTo(2.1366f, 23.9611f, 1.998f, 24.4727f, 1.998f, 24.9937f)
                curveTo(1.998f, 25.5147f, 2.1366f, 26.0264f, 2.3994f, 26.4762f)
                curveTo(2.669f, 26.9441f, 3.0584f, 27.3319f, 3.5273f, 27.5997f)
                curveTo(3.9963f, 27.8674f, 4.5281f, 28.0056f, 5.0681f, 28.0f)
                horizontalLineTo(26.9306f)
                curveTo(27.4702f, 28.0052f, 28.0015f, 27.8668f, 28.47f, 27.599f)
                curveTo(28.9385f, 27.3313f, 29.3274f, 26.9438f, 29.5969f, 26.4762f)
                curveTo(29.8601f, 26.0266f, 29.999f, 25.5151f, 29.9995f, 24.9941f)
                curveTo(29.9999f, 24.4731f, 29.8618f, 23.9613f, 29.5994f, 23.5112f)
                close()
                // Inner triangle cutout
                moveTo(27.8656f, 25.475f)
                // The inner bottom edge lies at y 26, 2 units above the outer edge at 28, which
                // makes the outline 2 units thick along the base.
                curveTo(27.7703f, 25.6375f, 27.6335f, 25.7718f, 27.4692f, 25.8641f)
                curveTo(27.3049f, 25.9564f, 27.119f, 26.0033f, 26.9306f, 26.0f)
                horizontalLineTo(5.0681f)
                curveTo(4.8797f, 26.0033f, 4.6939f, 25.9564f, 4.5296f, 25.8641f)
                curveTo(4.3653f, 25.7718f, 4.2284f, 25.6375f, 4.1331f, 25.475f)
                curveTo(4.0468f, 25.3288f, 4.0013f, 25.1622f, 4.0013f, 24.9925f)
                curveTo(4.0013f, 24.8228f, 4.0468f, 24.6561f, 4.1331f, 24.51f)
                lineTo(15.0644f, 5.5262f)
                curveTo(15.1616f, 5.3645f, 15.299f, 5.2306f, 15.4633f, 5.1376f)
                curveTo(15.6276f, 5.0447f, 15.8131f, 4.9959f, 16.0019f, 4.9959f)
                curveTo(16.1906f, 4.9959f, 16.3762f, 5.0447f, 16.5405f, 5.1376f)
                curveTo(16.7047f, 5.2306f, 16.8422f, 5.3645f, 16.9394f, 5.5262f)
                lineTo(27.8706f, 24.51f)
                curveTo(27.9562f, 24.6566f, 28.0009f, 24.8234f, 28.0f, 24.9932f)
                curveTo(27.9991f, 25.1629f, 27.9527f, 25.3293f, 27.8656f, 25.475f)
                close()
                // Exclamation mark stroke
                moveTo(14.9994f, 18.0f)
                // The bar spans x 15 to 17 and runs from y 12 to 19, with semicircular caps of
                // radius 1 at both ends.
                verticalLineTo(13.0f)
                curveTo(14.9994f, 12.7348f, 15.1047f, 12.4804f, 15.2923f, 12.2929f)
                curveTo(15.4798f, 12.1053f, 15.7342f, 12.0f, 15.9994f, 12.0f)
                curveTo(16.2646f, 12.0f, 16.519f, 12.1053f, 16.7065f, 12.2929f)
                curveTo(16.894f, 12.4804f, 16.9994f, 12.7348f, 16.9994f, 13.0f)
                verticalLineTo(18.0f)
                curveTo(16.9994f, 18.2652f, 16.894f, 18.5196f, 16.7065f, 18.7071f)
                curveTo(16.519f, 18.8946f, 16.2646f, 19.0f, 15.9994f, 19.0f)
                curveTo(15.7342f, 19.0f, 15.4798f, 18.8946f, 15.2923f, 18.7071f)
                curveTo(15.1047f, 18.5196f, 14.9994f, 18.2652f, 14.9994f, 18.0f)
                close()
                // Exclamation mark dot
                moveTo(17.4994f, 22.5f)
                // The dot is a circle of radius 1.5 centred at (16, 22.5). Its top at y 21 leaves
                // a 2-unit gap below the bar's end at y 19.
                curveTo(17.4994f, 22.7967f, 17.4114f, 23.0867f, 17.2466f, 23.3333f)
                curveTo(17.0818f, 23.58f, 16.8475f, 23.7723f, 16.5734f, 23.8858f)
                curveTo(16.2993f, 23.9993f, 15.9977f, 24.029f, 15.7068f, 23.9712f)
                curveTo(15.4158f, 23.9133f, 15.1485f, 23.7704f, 14.9387f, 23.5606f)
                curveTo(14.7289f, 23.3509f, 14.5861f, 23.0836f, 14.5282f, 22.7926f)
                curveTo(14.4703f, 22.5017f, 14.5f, 22.2001f, 14.6136f, 21.926f)
                curveTo(14.7271f, 21.6519f, 14.9194f, 21.4176f, 15.166f, 21.2528f)
                curveTo(15.4127f, 21.088f, 15.7027f, 21.0f, 15.9994f, 21.0f)
                curveTo(16.3972f, 21.0f, 16.7787f, 21.158f, 17.06f, 21.4393f)
                curveTo(17.3414f, 21.7206f, 17.4994f, 22.1022f, 17.4994f, 22.5f)
                close()
            }
        }.build()

        // requireNotNull gives the non-null return type that the var cannot get by smart cast. The
        // var holds the value just assigned from build().
        return requireNotNull(cachedVector)
    }
