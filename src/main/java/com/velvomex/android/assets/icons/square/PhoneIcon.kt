/*
 * Lazily builds a vector image for the Icons receiver once and keeps it in a private file-level
 * variable for every later call. The single filled path is a closed outer outline plus one inner
 * subpath that follows it about 2 units inside. The inner subpath is wound the opposite way, so
 * NonZero filling paints only the band between them.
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

/** `Phone` icon on a 32×32 viewport, built once and cached. */
public val Icons.phone: ImageVector
	get() {
		// The !! is required because a mutable top-level property is not smart-cast after the null
		// check.
		if (_phone != null) return _phone!!
		// Default size 288 dp over a 32-unit viewport makes one unit 9 dp.
		_phone = Builder(name = "Phone", defaultWidth = 288.dp, defaultHeight = 288.dp,
				viewportWidth = 32f, viewportHeight = 32f).apply {
			path(fill = SolidColor(Color(0xFF191C1D)), stroke = null, strokeLineWidth = 0f,
					strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f, pathFillType = PathFillType.NonZero) {
				// Outer outline starts on the right at (27.7963,19.8075), runs left to
				// (16.8588,20), up-left to (12.005,15.1862), then over the top-left to
				// (10.115,3.015).
				moveTo(27.7963f, 19.8075f)
				lineTo(21.9075f, 17.1687f)
				lineTo(21.8913f, 17.1612f)
				curveTo(21.5856f, 17.0305f, 21.2521f, 16.978f, 20.921f, 17.0086f)
				curveTo(20.5899f, 17.0391f, 20.2716f, 17.1517f, 19.995f, 17.3362f)
				curveTo(19.9624f, 17.3578f, 19.9311f, 17.3811f, 19.9013f, 17.4062f)
				lineTo(16.8588f, 20.0f)
				curveTo(14.9313f, 19.0637f, 12.9413f, 17.0887f, 12.005f, 15.1862f)
				lineTo(14.6025f, 12.0975f)
				curveTo(14.6275f, 12.0662f, 14.6513f, 12.035f, 14.6738f, 12.0012f)
				curveTo(14.8543f, 11.7254f, 14.9638f, 11.4091f, 14.9926f, 11.0807f)
				curveTo(15.0214f, 10.7523f, 14.9686f, 10.4218f, 14.8388f, 10.1187f)
				verticalLineTo(10.1037f)
				lineTo(12.1925f, 4.205f)
				curveTo(12.0209f, 3.8091f, 11.7259f, 3.4793f, 11.3515f, 3.2648f)
				curveTo(10.9771f, 3.0503f, 10.5433f, 2.9627f, 10.115f, 3.015f)
				curveTo(8.4212f, 3.2379f, 6.8665f, 4.0697f, 5.7412f, 5.3551f)
				curveTo(4.6159f, 6.6405f, 3.9969f, 8.2916f, 4.0f, 10.0f)
				// A single cubic from (4,10) to (22,28), with control points (4,19.925) and
				// (12.075,28), draws the long lower-left edge.
				curveTo(4.0f, 19.925f, 12.075f, 28.0f, 22.0f, 28.0f)
				curveTo(23.7084f, 28.0031f, 25.3595f, 27.3841f, 26.6449f, 26.2588f)
				curveTo(27.9303f, 25.1335f, 28.7621f, 23.5788f, 28.985f, 21.885f)
				curveTo(29.0374f, 21.4568f, 28.95f, 21.0232f, 28.7357f, 20.6488f)
				curveTo(28.5215f, 20.2744f, 28.1919f, 19.9793f, 27.7963f, 19.8075f)
				close()
				// Inner subpath from (22,26), 2 units inside the outer point (22,28); its reversed
				// winding makes it a hole, and flipping its direction would fill the whole shape
				// solid.
				moveTo(22.0f, 26.0f)
				curveTo(17.758f, 25.9954f, 13.691f, 24.3082f, 10.6914f, 21.3086f)
				curveTo(7.6918f, 18.309f, 6.0046f, 14.242f, 6.0f, 10.0f)
				curveTo(5.9953f, 8.7794f, 6.4351f, 7.5987f, 7.2372f, 6.6786f)
				curveTo(8.0393f, 5.7585f, 9.1489f, 5.1618f, 10.3588f, 5.0f)
				curveTo(10.3583f, 5.005f, 10.3583f, 5.01f, 10.3588f, 5.015f)
				lineTo(12.9838f, 10.89f)
				lineTo(10.4f, 13.9825f)
				curveTo(10.3738f, 14.0127f, 10.35f, 14.0448f, 10.3288f, 14.0787f)
				curveTo(10.1407f, 14.3674f, 10.0303f, 14.6997f, 10.0084f, 15.0436f)
				curveTo(9.9865f, 15.3874f, 10.0538f, 15.7311f, 10.2038f, 16.0412f)
				curveTo(11.3363f, 18.3575f, 13.67f, 20.6737f, 16.0113f, 21.805f)
				curveTo(16.3237f, 21.9536f, 16.6694f, 22.0185f, 17.0144f, 21.9935f)
				curveTo(17.3595f, 21.9686f, 17.6922f, 21.8545f, 17.98f, 21.6625f)
				curveTo(18.0121f, 21.6409f, 18.043f, 21.6175f, 18.0725f, 21.5925f)
				lineTo(21.1113f, 19.0f)
				lineTo(26.9863f, 21.6312f)
				curveTo(26.9863f, 21.6312f, 26.9963f, 21.6312f, 27.0f, 21.6312f)
				curveTo(26.8402f, 22.8428f, 26.2444f, 23.9547f, 25.3241f, 24.7588f)
				curveTo(24.4038f, 25.5628f, 23.2221f, 26.0041f, 22.0f, 26.0f)
				close()
			}
		}.build()
		return _phone!!
	}

private var _phone: ImageVector? = null
