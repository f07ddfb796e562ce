/*
 * Builds a heavier check-mark icon for Compose on the first read of Icons.CheckBold, caches it in
 * a file-private variable, and returns the cached instance afterwards. The mark is one closed,
 * filled outline 3 viewport units thick in a 32 by 32 viewport.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

private var cachedCheckBold: ImageVector? = null

@Suppress("ktlint:standard:backing-property-naming")
val Icons.CheckBold: ImageVector
    get() {
        // The local copy allows the smart cast that a mutable top-level var cannot get. The
        // builder runs only while the cache is null.
        val current = cachedCheckBold
        if (current != null) return current
        val icon = ImageVector.Builder(
            name = "Checkbold",
            defaultWidth = 288.0.dp,
            defaultHeight = 288.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
            ) {
                // The outline runs down the outer edge of the long arm, rounds the bottom joint
                // around (12, 26.5), and climbs the outer edge of the short arm.
                moveTo(29.0612f, 10.0613f)
                lineTo(13.0612f, 26.0613f)
                curveTo(12.9218f, 26.2011f, 12.7563f, 26.3121f, 12.5739f, 26.3878f)
                curveTo(12.3916f, 26.4635f, 12.1961f, 26.5024f, 11.9987f, 26.5024f)
                curveTo(11.8013f, 26.5024f, 11.6058f, 26.4635f, 11.4235f, 26.3878f)
                curveTo(11.2411f, 26.3121f, 11.0756f, 26.2011f, 10.9362f, 26.0613f)
                lineTo(3.9362f, 19.0613f)
                // Short-arm end cap: a half circle of radius 1.5 centred on (5, 18), running from
                // (3.94, 19.06) to (6.06, 16.94).
                curveTo(3.7967f, 18.9217f, 3.686f, 18.7561f, 3.6105f, 18.5738f)
                curveTo(3.535f, 18.3915f, 3.4961f, 18.1961f, 3.4961f, 17.9988f)
                curveTo(3.4961f, 17.8014f, 3.535f, 17.606f, 3.6105f, 17.4237f)
                curveTo(3.686f, 17.2414f, 3.7967f, 17.0758f, 3.9362f, 16.9363f)
                curveTo(4.0757f, 16.7967f, 4.2414f, 16.686f, 4.4237f, 16.6105f)
                curveTo(4.606f, 16.535f, 4.8014f, 16.4962f, 4.9987f, 16.4962f)
                curveTo(5.196f, 16.4962f, 5.3914f, 16.535f, 5.5737f, 16.6105f)
                curveTo(5.756f, 16.686f, 5.9217f, 16.7967f, 6.0612f, 16.9363f)
                lineTo(11.9999f, 22.875f)
                lineTo(26.9387f, 7.9388f)
                // Long-arm end cap: radius 1.5 around (28, 9). The line after it returns to the
                // start point (29.0612, 10.0613) before closing.
                curveTo(27.2205f, 7.657f, 27.6027f, 7.4987f, 28.0012f, 7.4987f)
                curveTo(28.3997f, 7.4987f, 28.7819f, 7.657f, 29.0637f, 7.9388f)
                curveTo(29.3455f, 8.2205f, 29.5038f, 8.6027f, 29.5038f, 9.0013f)
                curveTo(29.5038f, 9.3998f, 29.3455f, 9.782f, 29.0637f, 10.0638f)
                lineTo(29.0612f, 10.0613f)
                close()
            }
        }.build()
        cachedCheckBold = icon
        return icon
    }
