/*
 * Supplies an icon of three rings in a two-by-two grid, with a plus sign in the fourth cell. The
 * getter builds the ImageVector on first read, keeps it in a file-private variable and returns
 * that object afterwards. Every shape is a subpath of one filled path in a 32-unit viewport. Each
 * ring is an outer and an inner circle wound in opposite directions so that the inner one is cut
 * out, and the plus is a single closed outline.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

// Built once on first access, then reused.
private var circlesThreePlusBoldIcon: ImageVector? = null

public val Icons.circlesThreePlusBold: ImageVector
    get() {
        // Returns early with the cached value; only a read that finds the field null runs the
        // builder below.
        circlesThreePlusBoldIcon?.let { return it }
        // 288 / (288 / 32) = 32, so the viewport is 32 by 32 units, drawn at a default 288 dp,
        // which is nine dp per unit.
        val iconSize = 288f
        circlesThreePlusBoldIcon = ImageVector.Builder(
            name = "Circlesthreeplusbold",
            defaultWidth = iconSize.dp,
            defaultHeight = iconSize.dp,
            viewportWidth = 288f / (iconSize / 32f),
            viewportHeight = 288f / (iconSize / 32f),
        ).apply {
            // A single fill-only path: strokeLineWidth is 0 and no stroke brush is given, so the
            // whole shape comes from filling the closed subpaths.
            path(fill = SolidColor(Color(0xFF191C1D)), strokeLineWidth = 0f) {
                // Outer edge of the top-left ring: a circle of radius 5.25 around (9.75, 9.75),
                // traced from the top (9.75, 4.5) through the left side, the bottom and the right
                // side.
                moveTo(9.75f, 4.5f)
                curveTo(8.7116f, 4.5f, 7.6966f, 4.8079f, 6.8333f, 5.3848f)
                curveTo(5.9699f, 5.9617f, 5.297f, 6.7816f, 4.8996f, 7.7409f)
                curveTo(4.5023f, 8.7002f, 4.3983f, 9.7558f, 4.6009f, 10.7742f)
                curveTo(4.8035f, 11.7926f, 5.3035f, 12.7281f, 6.0377f, 13.4623f)
                curveTo(6.7719f, 14.1965f, 7.7074f, 14.6966f, 8.7258f, 14.8991f)
                curveTo(9.7442f, 15.1017f, 10.7998f, 14.9977f, 11.7591f, 14.6004f)
                curveTo(12.7184f, 14.203f, 13.5383f, 13.5301f, 14.1152f, 12.6667f)
                curveTo(14.6921f, 11.8034f, 15.0f, 10.7884f, 15.0f, 9.75f)
                curveTo(15.0f, 8.3576f, 14.4469f, 7.0223f, 13.4623f, 6.0377f)
                curveTo(12.4777f, 5.0531f, 11.1424f, 4.5f, 9.75f, 4.5f)
                close()
                // Inner edge of the top-left ring: a circle of radius 2.25 around the same centre,
                // traced from the bottom (9.75, 12) through the left and the top, the opposite
                // direction. The default nonzero rule then leaves a ring 5.25 − 2.25 = 3 units
                // thick. If either circle were reversed, the whole disc would fill.
                moveTo(9.75f, 12.0f)
                curveTo(9.305f, 12.0f, 8.87f, 11.868f, 8.5f, 11.6208f)
                curveTo(8.13f, 11.3736f, 7.8416f, 11.0222f, 7.6713f, 10.611f)
                curveTo(7.501f, 10.1999f, 7.4564f, 9.7475f, 7.5432f, 9.3111f)
                curveTo(7.6301f, 8.8746f, 7.8443f, 8.4737f, 8.159f, 8.159f)
                curveTo(8.4737f, 7.8443f, 8.8746f, 7.6301f, 9.3111f, 7.5432f)
                curveTo(9.7475f, 7.4564f, 10.1999f, 7.501f, 10.611f, 7.6713f)
                curveTo(11.0222f, 7.8416f, 11.3736f, 8.13f, 11.6208f, 8.5f)
                curveTo(11.868f, 8.87f, 12.0f, 9.305f, 12.0f, 9.75f)
                curveTo(12.0f, 10.3467f, 11.7629f, 10.919f, 11.341f, 11.341f)
                curveTo(10.919f, 11.7629f, 10.3467f, 12.0f, 9.75f, 12.0f)
                close()
                // Top-right ring, which is the first ring shifted right by 12.5 (9.75 + 12.5 =
                // 22.25). Its outer circle starts at the bottom (22.25, 15) and runs through the
                // right side, which keeps the same turning direction as the first outer circle.
                moveTo(22.25f, 15.0f)
                curveTo(23.2884f, 15.0f, 24.3034f, 14.6921f, 25.1667f, 14.1152f)
                curveTo(26.0301f, 13.5383f, 26.703f, 12.7184f, 27.1004f, 11.7591f)
                curveTo(27.4977f, 10.7998f, 27.6017f, 9.7442f, 27.3991f, 8.7258f)
                curveTo(27.1966f, 7.7074f, 26.6965f, 6.7719f, 25.9623f, 6.0377f)
                curveTo(25.2281f, 5.3035f, 24.2926f, 4.8035f, 23.2742f, 4.6009f)
                curveTo(22.2558f, 4.3983f, 21.2002f, 4.5023f, 20.2409f, 4.8996f)
                curveTo(19.2816f, 5.297f, 18.4617f, 5.9699f, 17.8848f, 6.8333f)
                curveTo(17.3079f, 7.6966f, 17.0f, 8.7116f, 17.0f, 9.75f)
                curveTo(17.0f, 11.1424f, 17.5531f, 12.4777f, 18.5377f, 13.4623f)
                curveTo(19.5223f, 14.4469f, 20.8576f, 15.0f, 22.25f, 15.0f)
                close()
                // Inner circle of the top-right ring, radius 2.25, traced from the top (22.25,
                // 7.5) through the right side, again opposite to its outer circle so it is cut
                // out.
                moveTo(22.25f, 7.5f)
                curveTo(22.695f, 7.5f, 23.13f, 7.632f, 23.5f, 7.8792f)
                curveTo(23.87f, 8.1264f, 24.1584f, 8.4778f, 24.3287f, 8.889f)
                curveTo(24.499f, 9.3001f, 24.5436f, 9.7525f, 24.4568f, 10.189f)
                curveTo(24.37f, 10.6254f, 24.1557f, 11.0263f, 23.841f, 11.341f)
                curveTo(23.5263f, 11.6557f, 23.1254f, 11.87f, 22.689f, 11.9568f)
                curveTo(22.2525f, 12.0436f, 21.8001f, 11.999f, 21.389f, 11.8287f)
                curveTo(20.9778f, 11.6584f, 20.6264f, 11.37f, 20.3792f, 11.0f)
                curveTo(20.132f, 10.63f, 20.0f, 10.195f, 20.0f, 9.75f)
                curveTo(20.0f, 9.1533f, 20.2371f, 8.581f, 20.659f, 8.159f)
                curveTo(21.081f, 7.7371f, 21.6533f, 7.5f, 22.25f, 7.5f)
                close()
                // Bottom-left ring: the top-left ring moved down by 12.5 to centre (9.75, 22.25),
                // with the same start points and the same directions for both circles.
                moveTo(9.75f, 17.0f)
                curveTo(8.7116f, 17.0f, 7.6966f, 17.3079f, 6.8333f, 17.8848f)
                curveTo(5.9699f, 18.4617f, 5.297f, 19.2816f, 4.8996f, 20.2409f)
                curveTo(4.5023f, 21.2002f, 4.3983f, 22.2558f, 4.6009f, 23.2742f)
                curveTo(4.8035f, 24.2926f, 5.3035f, 25.2281f, 6.0377f, 25.9623f)
                curveTo(6.7719f, 26.6965f, 7.7074f, 27.1966f, 8.7258f, 27.3991f)
                curveTo(9.7442f, 27.6017f, 10.7998f, 27.4977f, 11.7591f, 27.1004f)
                curveTo(12.7184f, 26.703f, 13.5383f, 26.0301f, 14.1152f, 25.1667f)
                curveTo(14.6921f, 24.3034f, 15.0f, 23.2884f, 15.0f, 22.25f)
                curveTo(15.0f, 20.8576f, 14.4469f, 19.5223f, 13.4623f, 18.5377f)
                curveTo(12.4777f, 17.5531f, 11.1424f, 17.0f, 9.75f, 17.0f)
                close()
                // Inner edge of the bottom-left ring, radius 2.25 from (9.75, 24.5), cut out in
                // the same way as the other two.
                moveTo(9.75f, 24.5f)
                curveTo(9.305f, 24.5f, 8.87f, 24.368f, 8.5f, 24.1208f)
                curveTo(8.13f, 23.8736f, 7.8416f, 23.5222f, 7.6713f, 23.111f)
                curveTo(7.501f, 22.6999f, 7.4564f, 22.2475f, 7.5432f, 21.811f)
                curveTo(7.6301f, 21.3746f, 7.8443f, 20.9737f, 8.159f, 20.659f)
                curveTo(8.4737f, 20.3443f, 8.8746f, 20.1301f, 9.3111f, 20.0432f)
                curveTo(9.7475f, 19.9564f, 10.1999f, 20.001f, 10.611f, 20.1713f)
                curveTo(11.0222f, 20.3416f, 11.3736f, 20.63f, 11.6208f, 21.0f)
                curveTo(11.868f, 21.37f, 12.0f, 21.805f, 12.0f, 22.25f)
                curveTo(12.0f, 22.8467f, 11.7629f, 23.419f, 11.341f, 23.841f)
                curveTo(10.919f, 24.2629f, 10.3467f, 24.5f, 9.75f, 24.5f)
                close()
                // Plus sign centred at (22.25, 22.25), traced as one outline starting from the tip
                // of the right arm. Each arm spans 17 to 27.5 and is 3 units wide (20.75 to
                // 23.75), the same as the ring thickness. Each tip is a half circle of radius 1.5
                // made of two curves, here around (26, 22.25).
                moveTo(27.5f, 22.25f)
                curveTo(27.5f, 22.6478f, 27.342f, 23.0294f, 27.0607f, 23.3107f)
                curveTo(26.7794f, 23.592f, 26.3978f, 23.75f, 26.0f, 23.75f)
                // The outline steps between arms along their straight edges, which makes the plus
                // one contour with no overlapping area in the middle.
                horizontalLineTo(23.75f)
                verticalLineTo(26.0f)
                curveTo(23.75f, 26.3978f, 23.592f, 26.7794f, 23.3107f, 27.0607f)
                curveTo(23.0294f, 27.342f, 22.6478f, 27.5f, 22.25f, 27.5f)
                curveTo(21.8522f, 27.5f, 21.4706f, 27.342f, 21.1893f, 27.0607f)
                curveTo(20.908f, 26.7794f, 20.75f, 26.3978f, 20.75f, 26.0f)
                verticalLineTo(23.75f)
                horizontalLineTo(18.5f)
                curveTo(18.1022f, 23.75f, 17.7206f, 23.592f, 17.4393f, 23.3107f)
                curveTo(17.158f, 23.0294f, 17.0f, 22.6478f, 17.0f, 22.25f)
                curveTo(17.0f, 21.8522f, 17.158f, 21.4706f, 17.4393f, 21.1893f)
                curveTo(17.7206f, 20.908f, 18.1022f, 20.75f, 18.5f, 20.75f)
                horizontalLineTo(20.75f)
                verticalLineTo(18.5f)
                curveTo(20.75f, 18.1022f, 20.908f, 17.7206f, 21.1893f, 17.4393f)
                curveTo(21.4706f, 17.158f, 21.8522f, 17.0f, 22.25f, 17.0f)
                curveTo(22.6478f, 17.0f, 23.0294f, 17.158f, 23.3107f, 17.4393f)
                curveTo(23.592f, 17.7206f, 23.75f, 18.1022f, 23.75f, 18.5f)
                verticalLineTo(20.75f)
                horizontalLineTo(26.0f)
                curveTo(26.3978f, 20.75f, 26.7794f, 20.908f, 27.0607f, 21.1893f)
                curveTo(27.342f, 21.4706f, 27.5f, 21.8522f, 27.5f, 22.25f)
                close()
            }
        }.build()
        // The field was assigned just above, so this assertion does not throw.
        return circlesThreePlusBoldIcon!!
    }
