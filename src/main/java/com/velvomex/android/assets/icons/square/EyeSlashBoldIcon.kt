/*
 * Exposes a bold eye-with-slash icon as a lazily built, cached Compose vector on the shared Icons
 * receiver. The first read of the property builds an ImageVector from three filled subpaths on a
 * 32 by 32 viewport and stores it in a private file-level field. Every later read returns that
 * stored instance. The icon has one solid fill and no stroke, so its shape comes entirely from the
 * subpaths and their winding.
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
 * Read-only extension property whose getter builds the vector once and then returns the cached
 * copy.
 */
public val Icons.eyeSlashBold: ImageVector
    get() {
        // Returns the cached vector when it exists, so building happens only on a read that finds
        // the field null.
        if (_eyeSlashBold != null) {
            return _eyeSlashBold!!
        }
        // A 288 dp default size over a 32-unit viewport is 9 dp per unit, so the eye's centre line
        // at y = 16 sits 144 dp from the top at default size.
        _eyeSlashBold = Builder(name = "Eyeslashbold", defaultWidth = 288.0.dp, defaultHeight =
                288.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // The shape is a fill only: stroke is null, so the width, cap, join and miter values
            // here do not affect drawing.
            path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                    pathFillType = NonZero) {
                // The first subpath runs from the rounded top-left end of the slash to the left
                // eye contour, round the bottom of the eye, out to the rounded bottom-right end of
                // the slash, and back up the slash to close.
                moveTo(7.1095f, 3.9913f)
                curveTo(6.9778f, 3.8428f, 6.8179f, 3.7219f, 6.6391f, 3.6357f)
                curveTo(6.4603f, 3.5494f, 6.2662f, 3.4995f, 6.068f, 3.4889f)
                curveTo(5.8698f, 3.4782f, 5.6714f, 3.507f, 5.4844f, 3.5735f)
                curveTo(5.2974f, 3.6401f, 5.1255f, 3.7431f, 4.9786f, 3.8766f)
                curveTo(4.8317f, 4.0101f, 4.7128f, 4.1714f, 4.6287f, 4.3512f)
                curveTo(4.5446f, 4.5311f, 4.497f, 4.7257f, 4.4887f, 4.9241f)
                curveTo(4.4804f, 5.1224f, 4.5116f, 5.3204f, 4.5804f, 5.5066f)
                curveTo(4.6492f, 5.6928f, 4.7543f, 5.8635f, 4.8895f, 6.0087f)
                lineTo(6.8895f, 8.215f)
                // The left edge of the eye comes to a point near x = 0.5 at y = 16, and the curve
                // then sweeps along the lower half to the bottom point at (16, 26.5).
                curveTo(2.5833f, 11.0825f, 0.7145f, 15.1975f, 0.6245f, 15.3913f)
                curveTo(0.5398f, 15.5832f, 0.4961f, 15.7908f, 0.4961f, 16.0006f)
                curveTo(0.4961f, 16.2105f, 0.5398f, 16.418f, 0.6245f, 16.61f)
                curveTo(0.6708f, 16.7125f, 1.7658f, 19.1425f, 4.1858f, 21.5613f)
                curveTo(7.4208f, 24.7925f, 11.4995f, 26.5f, 15.9995f, 26.5f)
                curveTo(18.1866f, 26.5121f, 20.354f, 26.0871f, 22.3745f, 25.25f)
                // Straight segment to the lower-right end of the slash; the following four curves
                // round that end off before the line back to the top-left end.
                lineTo(24.8858f, 28.0125f)
                curveTo(25.1547f, 28.3014f, 25.5267f, 28.4727f, 25.9211f, 28.4891f)
                curveTo(26.3154f, 28.5056f, 26.7004f, 28.366f, 26.9925f, 28.1005f)
                curveTo(27.2846f, 27.8351f, 27.4603f, 27.4652f, 27.4815f, 27.071f)
                curveTo(27.5027f, 26.6769f, 27.3677f, 26.2903f, 27.1058f, 25.995f)
                lineTo(7.1095f, 3.9913f)
                close()
                // This inner contour runs the opposite way to the first subpath, so the non-zero
                // fill rule leaves it as a hole and the lower-left part of the eye becomes a band.
                moveTo(15.9995f, 23.5f)
                curveTo(12.3008f, 23.5f, 9.0658f, 22.1588f, 6.3858f, 19.515f)
                curveTo(5.3316f, 18.4712f, 4.4245f, 17.2887f, 3.6895f, 16.0f)
                curveTo(4.3483f, 14.8363f, 6.0383f, 12.2625f, 8.9395f, 10.4638f)
                lineTo(20.2008f, 22.8525f)
                curveTo(18.8427f, 23.2861f, 17.4251f, 23.5046f, 15.9995f, 23.5f)
                close()
                // The third subpath is a separate upper-right arc of the eye with rounded ends; it
                // does not touch the slash, which leaves the gap that makes the line look like it
                // cuts through.
                moveTo(31.3745f, 16.61f)
                curveTo(31.3295f, 16.7113f, 30.2495f, 19.11f, 27.8745f, 21.505f)
                curveTo(27.7385f, 21.656f, 27.5733f, 21.7777f, 27.3888f, 21.8629f)
                curveTo(27.2043f, 21.9481f, 27.0044f, 21.9949f, 26.8013f, 22.0004f)
                curveTo(26.5982f, 22.006f, 26.3961f, 21.9703f, 26.2072f, 21.8954f)
                curveTo(26.0183f, 21.8205f, 25.8466f, 21.708f, 25.7025f, 21.5648f)
                curveTo(25.5584f, 21.4215f, 25.4449f, 21.2505f, 25.3689f, 21.0621f)
                curveTo(25.2929f, 20.8736f, 25.256f, 20.6717f, 25.2604f, 20.4686f)
                curveTo(25.2648f, 20.2654f, 25.3104f, 20.0653f, 25.3945f, 19.8803f)
                curveTo(25.4786f, 19.6954f, 25.5994f, 19.5294f, 25.7495f, 19.3925f)
                // The arc turns back at x = 28.31, y = 16, level with the inner left point at
                // (3.69, 16), so the eye is symmetric about the centre line.
                curveTo(26.7472f, 18.3782f, 27.6078f, 17.2377f, 28.3095f, 16.0f)
                curveTo(27.575f, 14.7111f, 26.6678f, 13.5285f, 25.6133f, 12.485f)
                curveTo(22.932f, 9.8413f, 19.6983f, 8.5f, 15.9995f, 8.5f)
                curveTo(15.5808f, 8.5f, 15.162f, 8.5175f, 14.7495f, 8.5525f)
                curveTo(14.5507f, 8.5738f, 14.3497f, 8.5551f, 14.1582f, 8.4976f)
                curveTo(13.9668f, 8.4401f, 13.7887f, 8.3449f, 13.6346f, 8.2176f)
                curveTo(13.4804f, 8.0903f, 13.3533f, 7.9335f, 13.2606f, 7.7563f)
                curveTo(13.1679f, 7.5792f, 13.1116f, 7.3853f, 13.095f, 7.1861f)
                curveTo(13.0783f, 6.9868f, 13.1016f, 6.7863f, 13.1636f, 6.5962f)
                curveTo(13.2255f, 6.4061f, 13.3248f, 6.2304f, 13.4557f, 6.0792f)
                curveTo(13.5866f, 5.9281f, 13.7463f, 5.8046f, 13.9256f, 5.7161f)
                curveTo(14.1048f, 5.6276f, 14.3f, 5.5758f, 14.4995f, 5.5637f)
                curveTo(14.9908f, 5.5212f, 15.4995f, 5.5f, 15.9995f, 5.5f)
                curveTo(20.4995f, 5.5f, 24.5783f, 7.2087f, 27.8108f, 10.44f)
                curveTo(30.2295f, 12.8588f, 31.3245f, 15.29f, 31.3708f, 15.3913f)
                curveTo(31.456f, 15.583f, 31.5004f, 15.7904f, 31.5011f, 16.0002f)
                curveTo(31.5017f, 16.2101f, 31.4586f, 16.4177f, 31.3745f, 16.61f)
                close()
            }
        }
        .build()
        // The field was assigned on the lines just above, so the non-null assertion always finds a
        // value here.
        return _eyeSlashBold!!
    }

/**
 * Backing cache for the getter; it starts null and is filled on first access.
 */
private var _eyeSlashBold: ImageVector? = null
