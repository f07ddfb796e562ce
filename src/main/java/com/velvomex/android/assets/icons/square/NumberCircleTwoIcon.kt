/*
 * Lazily builds a vector image for the Icons receiver: the getter constructs it on first access,
 * keeps it in a private file-level variable and returns that same instance afterwards. One filled
 * path holds three subpaths in a 32-unit viewport: a radius-13 circle around (16,16), a radius-11
 * circle on the same centre, and a closed glyph outline. NonZero filling plus the opposite winding
 * of the two circles leaves a ring 2 units thick with the glyph inside it.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/** `Numbercircletwo` icon on a 32×32 viewport, built once and cached. */
public val Icons.numberCircleTwo: ImageVector
	get() {
		// Build-once cache; the !! is needed because a mutable top-level property cannot be
		// smart-cast after the null check.
		if (_numberCircleTwo != null) return _numberCircleTwo!!
		// At the default 288 dp size each viewport unit is 9 dp (288 / 32), so the 2-unit ring
		// draws 18 dp thick.
		_numberCircleTwo = Builder(
			name = "Numbercircletwo",
			defaultWidth = 288.dp,
			defaultHeight = 288.dp,
			viewportWidth = 32f,
			viewportHeight = 32f,
		).apply {
			// With stroke null only the fill shows, so the stroke cap, join, miter and width
			// settings have no effect.
			path(
				fill = SolidColor(Color(0xFF191C1D)),
				stroke = null,
				strokeLineWidth = 0f,
				strokeLineCap = StrokeCap.Butt,
				strokeLineJoin = StrokeJoin.Miter,
				strokeLineMiter = 4f,
				pathFillType = PathFillType.NonZero,
			) {
				// Outer circle, run from the top (16,3) leftwards, which is counter-clockwise on
				// screen.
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
				// Inner circle, run from the bottom (16,27) leftwards, which is clockwise on
				// screen; this reversed winding cancels the outer one under NonZero, and reversing
				// either circle would fill the ring solid.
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
				// Glyph: a diagonal down to (15,21), then a base bar at y 21 to 23 from x 13 to 19
				// whose right end is a radius-1 semicircle around (19,22).
				moveTo(19.195f, 15.4075f)
				lineTo(15.0f, 21.0f)
				horizontalLineTo(19.0f)
				curveTo(19.2652f, 21.0f, 19.5196f, 21.1054f, 19.7071f, 21.2929f)
				curveTo(19.8946f, 21.4804f, 20.0f, 21.7348f, 20.0f, 22.0f)
				curveTo(20.0f, 22.2652f, 19.8946f, 22.5196f, 19.7071f, 22.7071f)
				curveTo(19.5196f, 22.8946f, 19.2652f, 23.0f, 19.0f, 23.0f)
				horizontalLineTo(13.0f)
				curveTo(12.8143f, 23.0f, 12.6323f, 22.9483f, 12.4743f, 22.8507f)
				curveTo(12.3163f, 22.753f, 12.1886f, 22.6133f, 12.1056f, 22.4472f)
				curveTo(12.0225f, 22.2811f, 11.9874f, 22.0952f, 12.004f, 21.9102f)
				curveTo(12.0207f, 21.7252f, 12.0886f, 21.5486f, 12.2f, 21.4f)
				// Back up the diagonal to an inner arc of radius about 2 and an outer arc of
				// radius about 4, both centred near (16,13), joined by a rounded tip 2 units wide.
				lineTo(17.5963f, 14.205f)
				curveTo(17.769f, 13.9747f, 17.8901f, 13.7099f, 17.9511f, 13.4285f)
				curveTo(18.0121f, 13.1472f, 18.0117f, 12.856f, 17.9498f, 12.5748f)
				curveTo(17.888f, 12.2937f, 17.7661f, 12.0292f, 17.5927f, 11.7994f)
				curveTo(17.4192f, 11.5697f, 17.1981f, 11.3801f, 16.9447f, 11.2436f)
				curveTo(16.6912f, 11.1072f, 16.4112f, 11.027f, 16.1239f, 11.0087f)
				curveTo(15.8366f, 10.9903f, 15.5488f, 11.0342f, 15.28f, 11.1374f)
				curveTo(15.0112f, 11.2405f, 14.7679f, 11.4005f, 14.5666f, 11.6063f)
				curveTo(14.3653f, 11.8121f, 14.2109f, 12.059f, 14.1138f, 12.33f)
				curveTo(14.0252f, 12.5801f, 13.841f, 12.7849f, 13.6015f, 12.8991f)
				curveTo(13.3621f, 13.0134f, 13.087f, 13.0279f, 12.8369f, 12.9394f)
				curveTo(12.5867f, 12.8509f, 12.382f, 12.6666f, 12.2677f, 12.4271f)
				curveTo(12.1535f, 12.1877f, 12.139f, 11.9126f, 12.2275f, 11.6625f)
				curveTo(12.4204f, 11.1194f, 12.7284f, 10.6245f, 13.1304f, 10.2115f)
				curveTo(13.5323f, 9.7985f, 14.0188f, 9.4772f, 14.5564f, 9.2697f)
				curveTo(15.0941f, 9.0622f, 15.6703f, 8.9733f, 16.2454f, 9.0091f)
				curveTo(16.8206f, 9.045f, 17.3813f, 9.2047f, 17.8891f, 9.4773f)
				curveTo(18.3968f, 9.7499f, 18.8396f, 10.1291f, 19.1872f, 10.5888f)
				curveTo(19.5349f, 11.0484f, 19.779f, 11.5778f, 19.9031f, 12.1406f)
				curveTo(20.0271f, 12.7034f, 20.028f, 13.2864f, 19.9058f, 13.8496f)
				curveTo(19.7836f, 14.4128f, 19.5411f, 14.943f, 19.195f, 15.4038f)
				// Closes the 0.0037 gap between the outer arc's end (y 15.4038) and the start
				// point (y 15.4075).
				verticalLineTo(15.4075f)
				close()
			}
		}.build()
		return _numberCircleTwo!!
	}

private var _numberCircleTwo: ImageVector? = null
