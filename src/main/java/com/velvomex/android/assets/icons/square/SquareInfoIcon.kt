/*
 * Builds the Icons.Info vector on the first read of the property and keeps it in the file-private
 * infoVector cache, so every later read returns the same ImageVector. The getter returns the
 * cached value if one exists. Otherwise it builds one filled path with ImageVector.Builder, stores
 * it and returns it. The path draws a 2-unit ring around (16,16) with a dot and a stem inside it.
 * Icons.InfoBold repeats this layout with 3-unit strokes.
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
private var infoVector: ImageVector? = null

val Icons.Info: ImageVector
    get() {
        // The cache is only ever assigned a built vector and never cleared, so once it is set this
        // branch is always taken and the !! cannot throw.
        if (infoVector != null) {
            return infoVector!!
        }
        // A 288dp default size over a 32-unit viewport gives 9dp per unit, so the 2-unit ring
        // draws 18dp thick at the default size.
        infoVector = ImageVector.Builder(
            name = "Info",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
        ).apply {
            // The four subpaths share this fill and the non-zero rule, so their winding directions
            // decide which regions are holes. Because stroke is null, the stroke settings do not
            // show.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the outer edge of the ring: a circle of radius 13 around (16,16). It
                // starts at the top point (16,3) and heads left, which is anticlockwise on screen.
                moveTo(16.0f, 3.0f)
                curveTo(13.4288f, 3.0f, 10.9154f, 3.7624f, 8.7776f, 5.1909f)
                curveTo(6.6398f, 6.6193f, 4.9735f, 8.6497f, 3.9896f, 11.0251f)
                curveTo(3.0056f, 13.4006f, 2.7482f, 16.0144f, 3.2498f, 18.5362f)
                curveTo(3.7514f, 21.0579f, 4.9895f, 23.3743f, 6.8076f, 25.1924f)
                curveTo(8.6257f, 27.0105f, 10.9421f, 28.2486f, 13.4638f, 28.7502f)
                curveTo(15.9856f, 29.2518f, 18.5995f, 28.9944f, 20.9749f, 28.0104f)
                curveTo(23.3503f, 27.0265f, 25.3807f, 25.3603f, 26.8091f, 23.2224f)
                curveTo(28.2376f, 21.0846f, 29.0f, 18.5712f, 29.0f, 16.0f)
                curveTo(28.9964f, 12.5533f, 27.6256f, 9.2488f, 25.1884f, 6.8116f)
                curveTo(22.7512f, 4.3745f, 19.4467f, 3.0036f, 16.0f, 3.0f)
                close()
                // This is the inner edge, radius 11, traced clockwise from (16,27), opposite to
                // the outer edge. The windings cancel inside it, leaving a ring 13 − 11 = 2 units
                // wide with a hole in the middle.
                moveTo(16.0f, 27.0f)
                curveTo(13.8244f, 27.0f, 11.6977f, 26.3549f, 9.8887f, 25.1462f)
                curveTo(8.0798f, 23.9375f, 6.6699f, 22.2195f, 5.8373f, 20.2095f)
                curveTo(5.0048f, 18.1995f, 4.7869f, 15.9878f, 5.2114f, 13.854f)
                curveTo(5.6358f, 11.7202f, 6.6835f, 9.7602f, 8.2218f, 8.2218f)
                curveTo(9.7602f, 6.6835f, 11.7202f, 5.6358f, 13.854f, 5.2114f)
                curveTo(15.9878f, 4.7869f, 18.1995f, 5.0048f, 20.2095f, 5.8373f)
                curveTo(22.2195f, 6.6699f, 23.9375f, 8.0798f, 25.1462f, 9.8887f)
                curveTo(26.3549f, 11.6977f, 27.0f, 13.8244f, 27.0f, 16.0f)
                curveTo(26.9967f, 18.9164f, 25.8367f, 21.7123f, 23.7745f, 23.7745f)
                curveTo(21.7123f, 25.8367f, 18.9164f, 26.9967f, 16.0f, 27.0f)
                close()
                // The stem is a bar 2 units wide (x from 15 to 17). It has a radius-1 half-round
                // tab centred at (15,15) on the left and one centred at (17,22) on the right. Its
                // two other corners are quarter arcs of radius 2, from (15,14) to (17,16) and from
                // (17,23) to (15,21). It lies in the hole, so it is filled.
                moveTo(18.0f, 22.0f)
                curveTo(18.0f, 22.2652f, 17.8946f, 22.5196f, 17.7071f, 22.7071f)
                curveTo(17.5196f, 22.8946f, 17.2652f, 23.0f, 17.0f, 23.0f)
                curveTo(16.4696f, 23.0f, 15.9609f, 22.7893f, 15.5858f, 22.4142f)
                curveTo(15.2107f, 22.0391f, 15.0f, 21.5304f, 15.0f, 21.0f)
                verticalLineTo(16.0f)
                curveTo(14.7348f, 16.0f, 14.4804f, 15.8946f, 14.2929f, 15.7071f)
                curveTo(14.1054f, 15.5196f, 14.0f, 15.2652f, 14.0f, 15.0f)
                curveTo(14.0f, 14.7348f, 14.1054f, 14.4804f, 14.2929f, 14.2929f)
                curveTo(14.4804f, 14.1054f, 14.7348f, 14.0f, 15.0f, 14.0f)
                curveTo(15.5304f, 14.0f, 16.0391f, 14.2107f, 16.4142f, 14.5858f)
                curveTo(16.7893f, 14.9609f, 17.0f, 15.4696f, 17.0f, 16.0f)
                verticalLineTo(21.0f)
                curveTo(17.2652f, 21.0f, 17.5196f, 21.1054f, 17.7071f, 21.2929f)
                curveTo(17.8946f, 21.4804f, 18.0f, 21.7348f, 18.0f, 22.0f)
                close()
                // The dot is a circle of radius 1.5 centred at (15.5,10.5), starting at its left
                // point. Its bottom at y = 12 leaves a 2-unit gap above the stem's top at y = 14.
                moveTo(14.0f, 10.5f)
                curveTo(14.0f, 10.2033f, 14.088f, 9.9133f, 14.2528f, 9.6666f)
                curveTo(14.4176f, 9.42f, 14.6519f, 9.2277f, 14.926f, 9.1142f)
                curveTo(15.2001f, 9.0007f, 15.5017f, 8.9709f, 15.7926f, 9.0288f)
                curveTo(16.0836f, 9.0867f, 16.3509f, 9.2296f, 16.5607f, 9.4393f)
                curveTo(16.7704f, 9.6491f, 16.9133f, 9.9164f, 16.9712f, 10.2074f)
                curveTo(17.0291f, 10.4983f, 16.9994f, 10.7999f, 16.8858f, 11.074f)
                curveTo(16.7723f, 11.3481f, 16.58f, 11.5824f, 16.3334f, 11.7472f)
                curveTo(16.0867f, 11.912f, 15.7967f, 12.0f, 15.5f, 12.0f)
                curveTo(15.1022f, 12.0f, 14.7206f, 11.842f, 14.4393f, 11.5607f)
                curveTo(14.158f, 11.2794f, 14.0f, 10.8978f, 14.0f, 10.5f)
                close()
            }
        }.build()
        // This value is non-null because the assignment above has just stored the built vector.
        return infoVector!!
    }
