/*
 * Lazily builds a vector image for the Icons receiver once and stores it in a private file-level
 * variable. Its one filled subpath is a plus sign: two bars 2 units thick crossing at (16,16),
 * each reaching from 4 to 28 with rounded ends.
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

/** `Plus` icon on a 32×32 viewport, built once and cached. */
public val Icons.plus: ImageVector
	get() {
		// Build-once cache; the !! is needed since a mutable top-level property is not smart-cast.
		if (_plus != null) return _plus!!
		_plus = Builder(name = "Plus", defaultWidth = 288.dp, defaultHeight = 288.dp,
				viewportWidth = 32f, viewportHeight = 32f).apply {
			path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
				// Traced from the right tip (28,16); each rounded end is two 45° cubics of radius
				// 1, here centred on (27,16), with control offset 0.2652 (4/3 × tan 11.25°) and
				// midpoint offset 0.7071 (cos 45°).
				moveTo(28.0f, 16.0f)
				curveTo(28.0f, 16.2652f, 27.8946f, 16.5196f, 27.7071f, 16.7071f)
				curveTo(27.5196f, 16.8946f, 27.2652f, 17.0f, 27.0f, 17.0f)
				// The inner corners at (17,17), (15,17), (15,15) and (17,15) are sharp, so the
				// arms meet squarely.
				horizontalLineTo(17.0f)
				verticalLineTo(27.0f)
				curveTo(17.0f, 27.2652f, 16.8946f, 27.5196f, 16.7071f, 27.7071f)
				curveTo(16.5196f, 27.8946f, 16.2652f, 28.0f, 16.0f, 28.0f)
				curveTo(15.7348f, 28.0f, 15.4804f, 27.8946f, 15.2929f, 27.7071f)
				curveTo(15.1054f, 27.5196f, 15.0f, 27.2652f, 15.0f, 27.0f)
				verticalLineTo(17.0f)
				horizontalLineTo(5.0f)
				curveTo(4.7348f, 17.0f, 4.4804f, 16.8946f, 4.2929f, 16.7071f)
				curveTo(4.1054f, 16.5196f, 4.0f, 16.2652f, 4.0f, 16.0f)
				curveTo(4.0f, 15.7348f, 4.1054f, 15.4804f, 4.2929f, 15.2929f)
				curveTo(4.4804f, 15.1054f, 4.7348f, 15.0f, 5.0f, 15.0f)
				horizontalLineTo(15.0f)
				verticalLineTo(5.0f)
				curveTo(15.0f, 4.7348f, 15.1054f, 4.4804f, 15.2929f, 4.2929f)
				curveTo(15.4804f, 4.1054f, 15.7348f, 4.0f, 16.0f, 4.0f)
				curveTo(16.2652f, 4.0f, 16.5196f, 4.1054f, 16.7071f, 4.2929f)
				curveTo(16.8946f, 4.4804f, 17.0f, 4.7348f, 17.0f, 5.0f)
				verticalLineTo(15.0f)
				horizontalLineTo(27.0f)
				curveTo(27.2652f, 15.0f, 27.5196f, 15.1054f, 27.7071f, 15.2929f)
				curveTo(27.8946f, 15.4804f, 28.0f, 15.7348f, 28.0f, 16.0f)
				close()
			}
		}.build()
		return _plus!!
	}

private var _plus: ImageVector? = null
