/*
 * Supplies a two-coin icon, built in the getter on first read and then cached in a file-private
 * variable. One filled path draws the combined silhouette of an upper-left coin and a lower-right
 * coin. Further subpaths then cut holes in that silhouette. What remains are 2-unit lines that
 * form the coin rims, the upper coin's top face and the ridges along both coins' edges.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

// Built once on first access, then reused.
private var coinsIcon: ImageVector? = null

public val Icons.coins: ImageVector
    get() {
        // Once the field is set, the cached value is returned and the builder is skipped.
        coinsIcon?.let { return it }
        // The viewport is 288 / (288 / 32) = 32 units per side, drawn at a default 288 dp.
        val iconSize = 288f
        coinsIcon = ImageVector.Builder(
            name = "Coins",
            defaultWidth = iconSize.dp,
            defaultHeight = iconSize.dp,
            viewportWidth = 288f / (iconSize / 32f),
            viewportHeight = 288f / (iconSize / 32f),
        ).apply {
            path(fill = SolidColor(Color(0xFF191C1D)), strokeLineWidth = 0f) {
                // Outer silhouette, traced counter-clockwise on screen. The upper coin's top is a
                // half ellipse around (12, 10.5), 11 units to each side and 5.5 units tall, and
                // its side drops 5 units to y 15.5. The lower coin's bottom is a half ellipse
                // around (20, 21.5) reaching y 27, and the right side then rises back to 16.5.
                moveTo(23.0f, 11.1962f)
                verticalLineTo(10.5f)
                curveTo(23.0f, 7.365f, 18.2712f, 5.0f, 12.0f, 5.0f)
                curveTo(5.7288f, 5.0f, 1.0f, 7.365f, 1.0f, 10.5f)
                verticalLineTo(15.5f)
                curveTo(1.0f, 18.1112f, 4.2813f, 20.1863f, 9.0f, 20.8075f)
                verticalLineTo(21.5f)
                curveTo(9.0f, 24.635f, 13.7288f, 27.0f, 20.0f, 27.0f)
                curveTo(26.2712f, 27.0f, 31.0f, 24.635f, 31.0f, 21.5f)
                verticalLineTo(16.5f)
                curveTo(31.0f, 13.9125f, 27.8225f, 11.835f, 23.0f, 11.1962f)
                close()

                // Hole that exposes the lower coin's top face to the right of the upper coin. It
                // runs clockwise on screen, against the silhouette. The default nonzero fill rule
                // needs this opposite winding to leave the hole empty.
                moveTo(29.0f, 16.5f)
                curveTo(29.0f, 18.1525f, 25.1512f, 20.0f, 20.0f, 20.0f)
                curveTo(19.5338f, 20.0f, 19.0712f, 19.9838f, 18.615f, 19.9538f)
                curveTo(21.3112f, 18.9713f, 23.0f, 17.375f, 23.0f, 15.5f)
                verticalLineTo(13.2175f)
                curveTo(26.7337f, 13.7737f, 29.0f, 15.2838f, 29.0f, 16.5f)
                close()

                // The upper coin's side is cut as three holes, x 3 to 7, 9 to 15 and 17 to 21, so
                // the 2-unit walls between them read as ridges; this is the middle one, also wound
                // clockwise.
                moveTo(9.0f, 18.7812f)
                verticalLineTo(15.8075f)
                curveTo(9.9947f, 15.9371f, 10.9969f, 16.0014f, 12.0f, 16.0f)
                curveTo(13.0031f, 16.0014f, 14.0053f, 15.9371f, 15.0f, 15.8075f)
                verticalLineTo(18.7812f)
                curveTo(14.0068f, 18.928f, 13.004f, 19.0011f, 12.0f, 19.0f)
                curveTo(10.996f, 19.0011f, 9.9932f, 18.928f, 9.0f, 18.7812f)
                close()
                moveTo(21.0f, 13.7413f)
                verticalLineTo(15.5f)
                curveTo(21.0f, 16.5487f, 19.4487f, 17.675f, 17.0f, 18.3587f)
                verticalLineTo(15.4375f)
                curveTo(18.6138f, 15.0463f, 19.98f, 14.4637f, 21.0f, 13.7413f)
                close()
                // Top face of the upper coin: an ellipse with half-width 9 and half-height 3.5
                // inside the 11 by 5.5 outline, which leaves a rim 2 units thick on every side.
                moveTo(12.0f, 7.0f)
                curveTo(17.1512f, 7.0f, 21.0f, 8.8475f, 21.0f, 10.5f)
                curveTo(21.0f, 12.1525f, 17.1512f, 14.0f, 12.0f, 14.0f)
                curveTo(6.8488f, 14.0f, 3.0f, 12.1525f, 3.0f, 10.5f)
                curveTo(3.0f, 8.8475f, 6.8488f, 7.0f, 12.0f, 7.0f)
                close()
                moveTo(3.0f, 15.5f)
                verticalLineTo(13.7413f)
                curveTo(4.02f, 14.4637f, 5.3863f, 15.0463f, 7.0f, 15.4375f)
                verticalLineTo(18.3587f)
                curveTo(4.5512f, 17.675f, 3.0f, 16.5487f, 3.0f, 15.5f)
                close()

                // Side panels of the lower coin at x 11 to 15, 17 to 23 and 25 to 29, separated in
                // the same way by 2-unit walls at 15 to 17 and 23 to 25.
                moveTo(11.0f, 21.5f)
                verticalLineTo(20.9788f)
                curveTo(11.3287f, 20.9913f, 11.6613f, 21.0f, 12.0f, 21.0f)
                curveTo(12.485f, 21.0f, 12.9587f, 20.9837f, 13.4237f, 20.9562f)
                curveTo(13.9403f, 21.1412f, 14.4665f, 21.2981f, 15.0f, 21.4263f)
                verticalLineTo(24.3587f)
                curveTo(12.5513f, 23.675f, 11.0f, 22.5487f, 11.0f, 21.5f)
                close()
                moveTo(17.0f, 24.7812f)
                verticalLineTo(21.8f)
                curveTo(17.9944f, 21.9337f, 18.9967f, 22.0005f, 20.0f, 22.0f)
                curveTo(21.0031f, 22.0014f, 22.0053f, 21.9371f, 23.0f, 21.8075f)
                verticalLineTo(24.7812f)
                curveTo(21.0106f, 25.0729f, 18.9894f, 25.0729f, 17.0f, 24.7812f)
                close()
                // Right panel of the lower coin; its lower curve runs 2 units inside the coin's
                // bottom ellipse, keeping the rim the same width.
                moveTo(25.0f, 24.3587f)
                verticalLineTo(21.4375f)
                curveTo(26.6138f, 21.0462f, 27.98f, 20.4637f, 29.0f, 19.7412f)
                verticalLineTo(21.5f)
                curveTo(29.0f, 22.5487f, 27.4487f, 23.675f, 25.0f, 24.3587f)
                close()
            }
        }.build()
        // The field was assigned just above, so it is not null here.
        return coinsIcon!!
    }
