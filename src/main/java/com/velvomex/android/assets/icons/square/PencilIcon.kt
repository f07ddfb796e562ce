/*
 * Lazily builds a vector image for the Icons receiver once and caches it in a private file-level
 * variable. Its one filled path is an outer outline followed by four inner subpaths. Each inner
 * subpath is wound opposite to the outline, so NonZero filling cuts it out as a hole and only the
 * bands between them are painted.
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

/** `Pencil` icon on a 32×32 viewport, built once and cached. */
public val Icons.pencil: ImageVector
	get() {
		// The !! is needed because a mutable top-level property is not smart-cast after the null
		// check.
		if (_pencil != null) return _pencil!!
		// One viewport unit is 9 dp at the 288 dp default (288 / 32).
		_pencil = Builder(name = "Pencil", defaultWidth = 288.dp,
				defaultHeight = 288.dp, viewportWidth = 32f, viewportHeight = 32f).apply {
			path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
				// Outer outline: from the right edge up to a rounded top corner around (21.4,3.6),
				// down the long left side, round a radius-2 bottom-left corner centred on (6,26),
				// and back up the lower-right edge.
				moveTo(28.4138f, 9.1713f)
				lineTo(22.8288f, 3.585f)
				curveTo(22.643f, 3.3992f, 22.4225f, 3.2519f, 22.1799f, 3.1513f)
				curveTo(21.9372f, 3.0508f, 21.6771f, 2.999f, 21.4144f, 2.999f)
				curveTo(21.1517f, 2.999f, 20.8916f, 3.0508f, 20.6489f, 3.1513f)
				curveTo(20.4062f, 3.2519f, 20.1857f, 3.3992f, 20.0f, 3.585f)
				lineTo(4.5863f, 19.0f)
				curveTo(4.3997f, 19.185f, 4.2519f, 19.4053f, 4.1512f, 19.648f)
				curveTo(4.0506f, 19.8907f, 3.9992f, 20.151f, 4.0f, 20.4138f)
				verticalLineTo(26.0f)
				curveTo(4.0f, 26.5304f, 4.2107f, 27.0391f, 4.5858f, 27.4142f)
				curveTo(4.9609f, 27.7893f, 5.4696f, 28.0f, 6.0f, 28.0f)
				horizontalLineTo(11.5863f)
				curveTo(11.849f, 28.0008f, 12.1093f, 27.9494f, 12.352f, 27.8488f)
				curveTo(12.5947f, 27.7482f, 12.815f, 27.6003f, 13.0f, 27.4138f)
				lineTo(28.4138f, 12.0f)
				curveTo(28.5995f, 11.8143f, 28.7469f, 11.5938f, 28.8474f, 11.3511f)
				curveTo(28.948f, 11.1084f, 28.9997f, 10.8483f, 28.9997f, 10.5856f)
				curveTo(28.9997f, 10.3229f, 28.948f, 10.0628f, 28.8474f, 9.8202f)
				curveTo(28.7469f, 9.5775f, 28.5995f, 9.357f, 28.4138f, 9.1713f)
				close()
				// Parallelogram hole between (6.4138,20) and (19.0863,11.5); reversing its point
				// order would fill it in.
				moveTo(6.4138f, 20.0f)
				lineTo(17.0f, 9.4137f)
				lineTo(19.0863f, 11.5f)
				lineTo(8.5f, 22.085f)
				lineTo(6.4138f, 20.0f)
				close()
				// Triangular hole with its right angle at (6,26).
				moveTo(6.0f, 22.4138f)
				lineTo(9.5863f, 26.0f)
				horizontalLineTo(6.0f)
				verticalLineTo(22.4138f)
				close()
				moveTo(12.0f, 25.5863f)
				lineTo(9.9138f, 23.5f)
				lineTo(20.5f, 12.9138f)
				lineTo(22.5863f, 15.0f)
				lineTo(12.0f, 25.5863f)
				close()
				// Last hole, a quadrilateral under the rounded top corner, wound the same way as
				// the other holes.
				moveTo(24.0f, 13.5863f)
				lineTo(18.4138f, 8.0f)
				lineTo(21.4138f, 5.0f)
				lineTo(27.0f, 10.585f)
				lineTo(24.0f, 13.5863f)
				close()
			}
		}.build()
		return _pencil!!
	}

private var _pencil: ImageVector? = null
