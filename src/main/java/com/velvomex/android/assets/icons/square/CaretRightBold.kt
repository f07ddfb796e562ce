/*
 * Builds a heavy right-pointing chevron as a single filled path when Icons.caretRightBold is first
 * read. The result is cached in a file-private variable. Later reads return the cached ImageVector
 * directly, and only a miss runs the Builder. The finished vector is stored through also before
 * the final return.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * This variable is null until the first read of the getter. Afterwards it holds the only instance
 * this getter hands out.
 */
private var cachedIcon: ImageVector? = null

val Icons.caretRightBold: ImageVector get() {
    if (cachedIcon != null) {
        return cachedIcon!!
    }
    // The 32 by 32 viewport scales by 9 to the 288dp default size, so the right tip near x 23.5
    // sits about 211dp across.
    cachedIcon = Builder(
            name = "Caretrightbold", defaultWidth = 288f.dp, defaultHeight = 288f.dp,
            viewportWidth = 32f, viewportHeight = 32f
    ).apply {
        path(
                fill = SolidColor(Color(0xFF191C1D)),
        ) {
            // The rounded ends here use radius 1.5. For example, the lower cap is centred on (12,
            // 26) and runs from x 10.4961 to 27.5014 in y, wider than the radius 1 caps of
            // caretRight.
            moveTo(23.0612f, 17.0613f)
            lineTo(13.0612f, 27.0613f)
            curveTo(12.7794f, 27.343f, 12.3972f, 27.5014f, 11.9987f, 27.5014f)
            curveTo(11.6002f, 27.5014f, 11.218f, 27.343f, 10.9362f, 27.0613f)
            curveTo(10.6544f, 26.7795f, 10.4961f, 26.3973f, 10.4961f, 25.9988f)
            curveTo(10.4961f, 25.6002f, 10.6544f, 25.218f, 10.9362f, 24.9363f)
            // This is the inner vertex at x 19.875. With the outer tip at about 23.5, the arm is
            // roughly 3.6 units thick.
            lineTo(19.8749f, 16.0f)
            lineTo(10.9387f, 7.0613f)
            curveTo(10.7992f, 6.9217f, 10.6885f, 6.7561f, 10.613f, 6.5738f)
            curveTo(10.5375f, 6.3915f, 10.4986f, 6.1961f, 10.4986f, 5.9988f)
            curveTo(10.4986f, 5.8014f, 10.5375f, 5.606f, 10.613f, 5.4237f)
            curveTo(10.6885f, 5.2414f, 10.7992f, 5.0758f, 10.9387f, 4.9363f)
            curveTo(11.0782f, 4.7967f, 11.2439f, 4.686f, 11.4262f, 4.6105f)
            curveTo(11.6085f, 4.535f, 11.8039f, 4.4962f, 12.0012f, 4.4962f)
            curveTo(12.1985f, 4.4962f, 12.3939f, 4.535f, 12.5762f, 4.6105f)
            curveTo(12.7585f, 4.686f, 12.9242f, 4.7967f, 13.0637f, 4.9363f)
            lineTo(23.0637f, 14.9363f)
            curveTo(23.2034f, 15.0758f, 23.3141f, 15.2415f, 23.3896f, 15.4239f)
            curveTo(23.4651f, 15.6063f, 23.5039f, 15.8019f, 23.5036f, 15.9993f)
            curveTo(23.5034f, 16.1967f, 23.4642f, 16.3921f, 23.3883f, 16.5744f)
            curveTo(23.3123f, 16.7566f, 23.2012f, 16.9221f, 23.0612f, 17.0613f)
            close()
        }
    }.build()
        .also { cachedIcon = it }
    return cachedIcon!!
}
