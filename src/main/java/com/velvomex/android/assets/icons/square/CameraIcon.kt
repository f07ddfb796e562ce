/*
 * Builds a filled camera outline as a Compose ImageVector on the first call, then returns that
 * same stored instance on later calls. The Icons receiver only scopes the call as
 * Icons.getCameraIcon(), and the body never reads it. Control runs once through the builder and
 * stores the result in the file-private cache. After that, each call stops at the early return.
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
 * A private top-level declaration is visible only in this file, so the other icon files can each
 * keep a variable with this same name without clashing. Null means the vector has not been built
 * yet.
 */
private var cachedIcon: ImageVector? = null

fun Icons.getCameraIcon(): ImageVector {
    (cachedIcon)?.let {
        // This labelled return leaves getCameraIcon itself, not just the lambda, which works
        // because let is inline. A cache hit skips all path building.
        return@getCameraIcon it
    }
    // 288 dp over a 32-unit viewport scales each unit to 9 dp. For example, the lens centre at
    // (16, 16.5) lands at (144 dp, 148.5 dp) when drawn at default size.
    cachedIcon = ImageVector.Builder(
                name = "Camera",
                defaultWidth = 288.0.dp,
                defaultHeight = 288.0.dp,
                viewportWidth = 32.0f,
                viewportHeight = 32.0f,
                ).apply {
                // There are four subpaths: the body outline with its top bump, the same shape
                // inset by 2 units (5..27 against 3..29), a lens circle of radius 5.5 about (16,
                // 16.5), and a circle of radius 3.5. The second and fourth wind opposite to the
                // first and third, so under NonZero they cancel into holes, leaving a 2-unit frame
                // and a 2-unit lens ring. Reversing a subpath's point order would paint it solid.
                // Stroke is null, so the stroke settings have no effect.
                path(fill = SolidColor(Color(0xFF191C1D)), pathBuilder = {
            moveTo(26.0f, 7.0f)
            horizontalLineTo(22.535f)
            lineTo(20.8312f, 4.445f)
            curveTo(20.74f, 4.3082f, 20.6164f, 4.196f, 20.4714f, 4.1184f)
            curveTo(20.3264f, 4.0408f, 20.1645f, 4.0001f, 20.0f, 4.0f)
            horizontalLineTo(12.0f)
            curveTo(11.8355f, 4.0001f, 11.6736f, 4.0408f, 11.5286f, 4.1184f)
            curveTo(11.3836f, 4.196f, 11.26f, 4.3082f, 11.1687f, 4.445f)
            lineTo(9.4637f, 7.0f)
            horizontalLineTo(6.0f)
            curveTo(5.2043f, 7.0f, 4.4413f, 7.3161f, 3.8787f, 7.8787f)
            curveTo(3.3161f, 8.4413f, 3.0f, 9.2044f, 3.0f, 10.0f)
            verticalLineTo(24.0f)
            curveTo(3.0f, 24.7956f, 3.3161f, 25.5587f, 3.8787f, 26.1213f)
            curveTo(4.4413f, 26.6839f, 5.2043f, 27.0f, 6.0f, 27.0f)
            horizontalLineTo(26.0f)
            curveTo(26.7956f, 27.0f, 27.5587f, 26.6839f, 28.1213f, 26.1213f)
            curveTo(28.6839f, 25.5587f, 29.0f, 24.7956f, 29.0f, 24.0f)
            verticalLineTo(10.0f)
            curveTo(29.0f, 9.2044f, 28.6839f, 8.4413f, 28.1213f, 7.8787f)
            curveTo(27.5587f, 7.3161f, 26.7956f, 7.0f, 26.0f, 7.0f)
            close()
            moveTo(27.0f, 24.0f)
            curveTo(27.0f, 24.2652f, 26.8946f, 24.5196f, 26.7071f, 24.7071f)
            curveTo(26.5196f, 24.8946f, 26.2652f, 25.0f, 26.0f, 25.0f)
            horizontalLineTo(6.0f)
            curveTo(5.7348f, 25.0f, 5.4804f, 24.8946f, 5.2929f, 24.7071f)
            curveTo(5.1054f, 24.5196f, 5.0f, 24.2652f, 5.0f, 24.0f)
            verticalLineTo(10.0f)
            curveTo(5.0f, 9.7348f, 5.1054f, 9.4804f, 5.2929f, 9.2929f)
            curveTo(5.4804f, 9.1054f, 5.7348f, 9.0f, 6.0f, 9.0f)
            horizontalLineTo(10.0f)
            curveTo(10.1647f, 9.0001f, 10.3268f, 8.9595f, 10.4721f, 8.8819f)
            curveTo(10.6173f, 8.8043f, 10.7411f, 8.692f, 10.8325f, 8.555f)
            lineTo(12.535f, 6.0f)
            horizontalLineTo(19.4638f)
            lineTo(21.1675f, 8.555f)
            curveTo(21.2589f, 8.692f, 21.3827f, 8.8043f, 21.5279f, 8.8819f)
            curveTo(21.6732f, 8.9595f, 21.8353f, 9.0001f, 22.0f, 9.0f)
            horizontalLineTo(26.0f)
            curveTo(26.2652f, 9.0f, 26.5196f, 9.1054f, 26.7071f, 9.2929f)
            curveTo(26.8946f, 9.4804f, 27.0f, 9.7348f, 27.0f, 10.0f)
            verticalLineTo(24.0f)
            close()
            moveTo(16.0f, 11.0f)
            curveTo(14.9122f, 11.0f, 13.8488f, 11.3226f, 12.9444f, 11.9269f)
            curveTo(12.0399f, 12.5313f, 11.3349f, 13.3902f, 10.9187f, 14.3952f)
            curveTo(10.5024f, 15.4002f, 10.3935f, 16.5061f, 10.6057f, 17.573f)
            curveTo(10.8179f, 18.6399f, 11.3417f, 19.6199f, 12.1109f, 20.3891f)
            curveTo(12.8801f, 21.1583f, 13.8601f, 21.6821f, 14.927f, 21.8943f)
            curveTo(15.9939f, 22.1065f, 17.0998f, 21.9976f, 18.1048f, 21.5813f)
            curveTo(19.1098f, 21.1651f, 19.9687f, 20.4601f, 20.5731f, 19.5556f)
            curveTo(21.1774f, 18.6512f, 21.5f, 17.5878f, 21.5f, 16.5f)
            curveTo(21.4983f, 15.0418f, 20.9184f, 13.6438f, 19.8873f, 12.6127f)
            curveTo(18.8562f, 11.5816f, 17.4582f, 11.0017f, 16.0f, 11.0f)
            close()
            moveTo(16.0f, 20.0f)
            curveTo(15.3078f, 20.0f, 14.6311f, 19.7947f, 14.0555f, 19.4101f)
            curveTo(13.4799f, 19.0256f, 13.0313f, 18.4789f, 12.7664f, 17.8394f)
            curveTo(12.5015f, 17.1999f, 12.4322f, 16.4961f, 12.5673f, 15.8172f)
            curveTo(12.7023f, 15.1383f, 13.0356f, 14.5146f, 13.5251f, 14.0251f)
            curveTo(14.0146f, 13.5356f, 14.6383f, 13.2023f, 15.3172f, 13.0673f)
            curveTo(15.9961f, 12.9322f, 16.6999f, 13.0015f, 17.3394f, 13.2664f)
            curveTo(17.9789f, 13.5313f, 18.5256f, 13.9799f, 18.9101f, 14.5555f)
            curveTo(19.2947f, 15.1311f, 19.5f, 15.8078f, 19.5f, 16.5f)
            curveTo(19.5f, 17.4283f, 19.1313f, 18.3185f, 18.4749f, 18.9749f)
            curveTo(17.8185f, 19.6313f, 16.9283f, 20.0f, 16.0f, 20.0f)
            close()
        }, stroke = null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Companion.Butt, strokeLineJoin = StrokeJoin.Companion.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.Companion.NonZero)
            }.build()
    // The cache is a mutable var, so the compiler cannot smart-cast it after the assignment. The
    // !! asserts what the line above guarantees, since build() returns a non-null ImageVector.
    return cachedIcon!!
}
