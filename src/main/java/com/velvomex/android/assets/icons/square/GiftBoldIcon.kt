/*
 * Builds a filled gift-box vector icon the first time Icons.GiftBold is read, and returns that
 * same ImageVector on every later read. The getter first checks the file-private cache. If the
 * cache is empty, it runs ImageVector.Builder with one path: the first subpath traces the box and
 * bow outline, and the later subpaths cut the lid panels, body panels and bow-loop centres out of
 * it. The built vector is stored in the cache before it is returned.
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
 * This cache is private to the file, so the same name in the sibling icon files refers to a
 * separate cache. It stays null until the first build, and nothing in this file clears it
 * afterwards.
 */
private var cachedVector: ImageVector? = null

val Icons.GiftBold: ImageVector
    get() {
        // The return inside the let lambda exits the whole getter, so once a vector exists the
        // builder below is skipped.
        cachedVector?.let { return it }
        // A 32 by 32 viewport drawn at 288 dp by default gives 9 dp per unit. The 3-unit panel
        // borders of this bold variant are therefore 27 dp wide at default size.
        return ImageVector.Builder(
            name = "Giftbold",
            defaultWidth = 288.dp,
            defaultHeight = 288.dp,
            viewportWidth = 32f,
            viewportHeight = 32f,
            autoMirror = false,
        ).apply {
            // The icon is one opaque fill with no stroke, and every shape and hole comes from this
            // one path. NonZero winding therefore decides which regions stay empty.
            path(
                fill = SolidColor(Color(0xFF191C1D)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // The outer outline runs counterclockwise on screen. It goes left along the lid
                // top, around both bow loops (which meet at a notch at x 16), down the left side,
                // across the bottom and back up the right side.
                moveTo(27f, 8.5f)
                horizontalLineTo(23.7575f)
                curveTo(24.2215f, 7.8251f, 24.4794f, 7.03f, 24.5f, 6.2112f)
                curveTo(24.5185f, 5.5875f, 24.4093f, 4.9666f, 24.1791f, 4.3867f)
                curveTo(23.9489f, 3.8067f, 23.6025f, 3.2799f, 23.1613f, 2.8387f)
                curveTo(22.7201f, 2.3975f, 22.1933f, 2.0511f, 21.6133f, 1.8209f)
                curveTo(21.0334f, 1.5907f, 20.4125f, 1.4815f, 19.7887f, 1.5f)
                curveTo(19.2127f, 1.5123f, 18.6453f, 1.6436f, 18.1224f, 1.8856f)
                curveTo(17.5995f, 2.1276f, 17.1322f, 2.4751f, 16.75f, 2.9063f)
                curveTo(16.4681f, 3.2278f, 16.217f, 3.5752f, 16f, 3.9437f)
                curveTo(15.783f, 3.5752f, 15.5319f, 3.2278f, 15.25f, 2.9063f)
                curveTo(14.8678f, 2.4751f, 14.4005f, 2.1276f, 13.8776f, 1.8856f)
                curveTo(13.3547f, 1.6436f, 12.7873f, 1.5123f, 12.2113f, 1.5f)
                curveTo(11.5875f, 1.4815f, 10.9666f, 1.5907f, 10.3867f, 1.8209f)
                curveTo(9.8067f, 2.0511f, 9.2799f, 2.3975f, 8.8387f, 2.8387f)
                curveTo(8.3975f, 3.2799f, 8.0511f, 3.8067f, 7.8209f, 4.3867f)
                curveTo(7.5907f, 4.9666f, 7.4815f, 5.5875f, 7.5f, 6.2112f)
                curveTo(7.5206f, 7.03f, 7.7785f, 7.8251f, 8.2425f, 8.5f)
                horizontalLineTo(5f)
                // Each pair of curves approximates a quarter circle. For a corner of radius 2.5
                // around (5, 11), the mid control point sits at 5 − 2.5 × 0.7071 ≈ 3.2322, which
                // matches the x value here.
                curveTo(4.337f, 8.5f, 3.7011f, 8.7634f, 3.2322f, 9.2322f)
                curveTo(2.7634f, 9.7011f, 2.5f, 10.337f, 2.5f, 11f)
                verticalLineTo(15f)
                // This is not a round corner. The curve steps in from the lid edge at x 2.5 to the
                // body edge at x 4.5, so the lid overhangs the body by 2 units on each side.
                curveTo(2.4999f, 15.5763f, 2.6989f, 16.135f, 3.0633f, 16.5815f)
                curveTo(3.4278f, 17.0279f, 3.9353f, 17.3347f, 4.5f, 17.45f)
                verticalLineTo(25f)
                curveTo(4.5f, 25.663f, 4.7634f, 26.2989f, 5.2322f, 26.7678f)
                curveTo(5.7011f, 27.2366f, 6.337f, 27.5f, 7f, 27.5f)
                horizontalLineTo(25f)
                curveTo(25.663f, 27.5f, 26.2989f, 27.2366f, 26.7678f, 26.7678f)
                curveTo(27.2366f, 26.2989f, 27.5f, 25.663f, 27.5f, 25f)
                verticalLineTo(17.45f)
                curveTo(28.0647f, 17.3347f, 28.5722f, 17.0279f, 28.9367f, 16.5815f)
                curveTo(29.3011f, 16.135f, 29.5001f, 15.5763f, 29.5f, 15f)
                verticalLineTo(11f)
                curveTo(29.5f, 10.337f, 29.2366f, 9.7011f, 28.7678f, 9.2322f)
                curveTo(28.2989f, 8.7634f, 27.663f, 8.5f, 27f, 8.5f)
                close()
                // The right lid panel is traced clockwise, the opposite of the outer outline, so
                // its winding nets to zero and it stays unpainted. Reversing the order of these
                // points would fill the panel.
                moveTo(26.5f, 14.5f)
                horizontalLineTo(17.5f)
                verticalLineTo(11.5f)
                horizontalLineTo(26.5f)
                verticalLineTo(14.5f)
                close()
                // The centre of the right bow loop also runs clockwise, which opens a hole inside
                // the loop traced by the outer outline.
                moveTo(19f, 4.8962f)
                curveTo(19.1106f, 4.7734f, 19.2455f, 4.6748f, 19.3961f, 4.6066f)
                curveTo(19.5467f, 4.5385f, 19.7097f, 4.5022f, 19.875f, 4.5f)
                horizontalLineTo(19.9188f)
                curveTo(20.1303f, 4.4994f, 20.3398f, 4.5413f, 20.5348f, 4.6234f)
                curveTo(20.7298f, 4.7054f, 20.9063f, 4.8257f, 21.0538f, 4.9774f)
                curveTo(21.2013f, 5.129f, 21.3168f, 5.3087f, 21.3935f, 5.5058f)
                curveTo(21.4701f, 5.703f, 21.5064f, 5.9136f, 21.5f, 6.125f)
                curveTo(21.4979f, 6.2903f, 21.4615f, 6.4533f, 21.3933f, 6.6039f)
                curveTo(21.3252f, 6.7545f, 21.2266f, 6.8893f, 21.1038f, 7f)
                curveTo(20.2413f, 7.765f, 18.8225f, 8.1575f, 17.65f, 8.345f)
                curveTo(17.8375f, 7.1775f, 18.23f, 5.7587f, 19f, 4.8962f)
                close()
                moveTo(10.9625f, 4.9625f)
                curveTo(11.2592f, 4.669f, 11.6589f, 4.503f, 12.0763f, 4.5f)
                horizontalLineTo(12.125f)
                curveTo(12.2903f, 4.5022f, 12.4533f, 4.5385f, 12.6039f, 4.6066f)
                curveTo(12.7545f, 4.6748f, 12.8894f, 4.7734f, 13f, 4.8962f)
                curveTo(13.765f, 5.7587f, 14.1575f, 7.1762f, 14.3438f, 8.3475f)
                curveTo(13.1812f, 8.1587f, 11.75f, 7.7663f, 10.8962f, 7f)
                curveTo(10.7734f, 6.8893f, 10.6748f, 6.7545f, 10.6067f, 6.6039f)
                curveTo(10.5385f, 6.4533f, 10.5022f, 6.2903f, 10.5f, 6.125f)
                curveTo(10.4945f, 5.91f, 10.5326f, 5.6962f, 10.6121f, 5.4963f)
                curveTo(10.6916f, 5.2965f, 10.8108f, 5.1149f, 10.9625f, 4.9625f)
                close()
                // The left lid panel spans x 5.5 to 14.5. The 3-unit gap up to the right panel at
                // 17.5 is left filled as the vertical ribbon.
                moveTo(5.5f, 11.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(14.5f)
                horizontalLineTo(5.5f)
                verticalLineTo(11.5f)
                close()
                // The body panels keep the same ribbon gap from x 14.5 to 17.5. They start at y
                // 17.5, just below where the body edges begin at 17.45.
                moveTo(7.5f, 17.5f)
                horizontalLineTo(14.5f)
                verticalLineTo(24.5f)
                horizontalLineTo(7.5f)
                verticalLineTo(17.5f)
                close()
                // This subpath starts at its bottom-left corner and goes up first, but it still
                // turns clockwise like the other holes, and that is what keeps it empty.
                moveTo(17.5f, 24.5f)
                verticalLineTo(17.5f)
                horizontalLineTo(24.5f)
                verticalLineTo(24.5f)
                horizontalLineTo(17.5f)
                close()
            }
        }.build().also { cachedVector = it }
    }
