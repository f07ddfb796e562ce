/*
 * Builds the Icons.Image vector on the first read of the property and keeps it in the file-private
 * imageVector cache, so later reads return the same ImageVector. The getter returns the cached
 * value if one exists. Otherwise it builds a single filled path with ImageVector.Builder, stores
 * the result and returns it. The path has five subpaths filled under the non-zero rule: a rounded
 * frame, an opening cut out of it with a two-peaked lower edge, two cut-outs below that edge, and
 * a small disc inside the opening.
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
private var imageVector: ImageVector? = null

val Icons.Image: ImageVector
    get() {
        // After the first read nothing resets the cache to null, so every caller shares one
        // instance and the !! below cannot throw.
        if (imageVector != null) {
            return imageVector!!
        }
        // A 288dp default size over a 32-unit viewport scales by 9, so the frame's 2-unit border
        // draws 18dp wide at the default size.
        imageVector = ImageVector.Builder(
            name = "Image",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // All five subpaths sit in this one path, so they share its fill and the non-zero
            // rule. Because stroke is null, the cap, join and miter values have no visible effect.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outline is the rectangle from (3,5) to (29,27) with corners of radius 2. It
                // is traced anticlockwise on screen, starting at the top right.
                moveTo(27.0f, 5.0f)
                horizontalLineTo(5.0f)
                curveTo(4.4696f, 5.0f, 3.9609f, 5.2107f, 3.5858f, 5.5858f)
                curveTo(3.2107f, 5.9609f, 3.0f, 6.4696f, 3.0f, 7.0f)
                verticalLineTo(25.0f)
                curveTo(3.0f, 25.5304f, 3.2107f, 26.0391f, 3.5858f, 26.4142f)
                curveTo(3.9609f, 26.7893f, 4.4696f, 27.0f, 5.0f, 27.0f)
                horizontalLineTo(27.0f)
                curveTo(27.5304f, 27.0f, 28.0391f, 26.7893f, 28.4142f, 26.4142f)
                curveTo(28.7893f, 26.0391f, 29.0f, 25.5304f, 29.0f, 25.0f)
                verticalLineTo(7.0f)
                curveTo(29.0f, 6.4696f, 28.7893f, 5.9609f, 28.4142f, 5.5858f)
                curveTo(28.0391f, 5.2107f, 27.5304f, 5.0f, 27.0f, 5.0f)
                close()
                // The opening sits 2 units inside the outline and is traced clockwise, so its
                // winding cancels the outline's and leaves a 2-unit border. Its lower edge peaks
                // at (11.5,13) and near (22.33,16).
                moveTo(27.0f, 7.0f)
                verticalLineTo(19.8438f)
                lineTo(23.7412f, 16.5863f)
                curveTo(23.5555f, 16.4005f, 23.335f, 16.2531f, 23.0923f, 16.1526f)
                curveTo(22.8497f, 16.052f, 22.5896f, 16.0003f, 22.3269f, 16.0003f)
                curveTo(22.0642f, 16.0003f, 21.8041f, 16.052f, 21.5614f, 16.1526f)
                curveTo(21.3187f, 16.2531f, 21.0982f, 16.4005f, 20.9125f, 16.5863f)
                lineTo(18.4125f, 19.0863f)
                lineTo(12.9125f, 13.5863f)
                curveTo(12.5375f, 13.2115f, 12.029f, 13.0009f, 11.4987f, 13.0009f)
                curveTo(10.9685f, 13.0009f, 10.46f, 13.2115f, 10.085f, 13.5863f)
                lineTo(5.0f, 18.6712f)
                verticalLineTo(7.0f)
                horizontalLineTo(27.0f)
                close()
                // This cut-out winds the same way as the opening. Its apex at (11.5,15) sits 2
                // units below the first peak, which keeps a 2-unit band filled between them. On
                // the 45-degree sides that band measures 2 × √2 ≈ 2.83 vertically: 21.5 here
                // against 18.67 on the opening at x = 5.
                moveTo(5.0f, 21.5f)
                lineTo(11.5f, 15.0f)
                lineTo(21.5f, 25.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(21.5f)
                close()
                // This is the matching cut-out under the second peak: its apex is at 18 against
                // the peak's 16, and its edge meets x = 27 at 22.67 against the opening's 19.84.
                // Moving one of these edges without the other makes the band thicker or thinner.
                moveTo(27.0f, 25.0f)
                horizontalLineTo(24.3288f)
                lineTo(19.8288f, 20.5f)
                lineTo(22.3288f, 18.0f)
                lineTo(27.0f, 22.6725f)
                verticalLineTo(25.0f)
                close()
                // A disc of radius 1.5 centred at (19.5,12.5) sits inside the opening. It winds
                // the same way as the opening, so the two windings add instead of cancelling and
                // the disc is filled.
                moveTo(18.0f, 12.5f)
                curveTo(18.0f, 12.2033f, 18.088f, 11.9133f, 18.2528f, 11.6666f)
                curveTo(18.4176f, 11.42f, 18.6519f, 11.2277f, 18.926f, 11.1142f)
                curveTo(19.2001f, 11.0006f, 19.5017f, 10.9709f, 19.7926f, 11.0288f)
                curveTo(20.0836f, 11.0867f, 20.3509f, 11.2296f, 20.5607f, 11.4393f)
                curveTo(20.7704f, 11.6491f, 20.9133f, 11.9164f, 20.9712f, 12.2074f)
                curveTo(21.0291f, 12.4983f, 20.9993f, 12.7999f, 20.8858f, 13.074f)
                curveTo(20.7723f, 13.3481f, 20.58f, 13.5824f, 20.3334f, 13.7472f)
                curveTo(20.0867f, 13.912f, 19.7967f, 14.0f, 19.5f, 14.0f)
                curveTo(19.1022f, 14.0f, 18.7206f, 13.842f, 18.4393f, 13.5607f)
                curveTo(18.158f, 13.2794f, 18.0f, 12.8978f, 18.0f, 12.5f)
                close()
            }
        }.build()
        return imageVector!!
    }
