/*
 * Builds a chart-line vector icon for Compose on the first read of Icons.chartline, keeps it in a
 * file-private variable, and returns that stored instance on later reads. The icon is one closed,
 * filled path in a 32 by 32 viewport, so the axis and the data line form a single shape with no
 * strokes.
 */
package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * Null until the first read; nothing here clears it afterwards.
 */
private var cachedChartline: ImageVector? = null

@Suppress("ktlint:standard:backing-property-naming")
val Icons.chartline: ImageVector
    get() {
        // The local copy lets the null check smart-cast, which Kotlin does not allow on a mutable
        // top-level property.
        val current = cachedChartline
        if (current != null) return current
        // At default size each viewport unit maps to 288 / 32 = 9 dp.
        val icon = ImageVector.Builder(
            name = "Chartline",
            defaultWidth = 288.0.dp,
            defaultHeight = 288.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
            ) {
                // Traces the L-shaped axis: a bottom bar between y 25 and 27 with a round cap at
                // (28, 26), then the left bar between x 3 and 5 up to a round cap at (4, 6).
                moveTo(29.0f, 26.0f)
                curveTo(29.0f, 26.2652f, 28.8946f, 26.5196f, 28.7071f, 26.7071f)
                curveTo(28.5196f, 26.8946f, 28.2652f, 27.0f, 28.0f, 27.0f)
                horizontalLineTo(4.0f)
                curveTo(3.7348f, 27.0f, 3.4804f, 26.8946f, 3.2929f, 26.7071f)
                curveTo(3.1054f, 26.5196f, 3.0f, 26.2652f, 3.0f, 26.0f)
                verticalLineTo(6.0f)
                curveTo(3.0f, 5.7348f, 3.1054f, 5.4804f, 3.2929f, 5.2929f)
                curveTo(3.4804f, 5.1054f, 3.7348f, 5.0f, 4.0f, 5.0f)
                curveTo(4.2652f, 5.0f, 4.5196f, 5.1054f, 4.7071f, 5.2929f)
                curveTo(4.8946f, 5.4804f, 5.0f, 5.7348f, 5.0f, 6.0f)
                // The outline then follows the top edge of a zigzag 2 units wide, rounds its end
                // near (28, 12), and comes back along the lower edge to the left bar.
                verticalLineTo(17.7962f)
                lineTo(11.3413f, 12.25f)
                curveTo(11.5138f, 12.0989f, 11.733f, 12.0118f, 11.9622f, 12.0031f)
                curveTo(12.1914f, 11.9945f, 12.4166f, 12.0649f, 12.6f, 12.2025f)
                lineTo(19.9513f, 17.7162f)
                lineTo(27.3412f, 11.25f)
                curveTo(27.4381f, 11.1541f, 27.5536f, 11.079f, 27.6806f, 11.0293f)
                curveTo(27.8076f, 10.9797f, 27.9434f, 10.9565f, 28.0796f, 10.9613f)
                curveTo(28.2159f, 10.9661f, 28.3497f, 10.9986f, 28.4729f, 11.057f)
                curveTo(28.5961f, 11.1154f, 28.7061f, 11.1983f, 28.7961f, 11.3008f)
                curveTo(28.8861f, 11.4032f, 28.9541f, 11.523f, 28.9961f, 11.6527f)
                curveTo(29.0381f, 11.7824f, 29.0532f, 11.9193f, 29.0403f, 12.055f)
                curveTo(29.0274f, 12.1908f, 28.9869f, 12.3224f, 28.9213f, 12.4419f)
                curveTo(28.8557f, 12.5615f, 28.7664f, 12.6663f, 28.6588f, 12.75f)
                lineTo(20.6588f, 19.75f)
                curveTo(20.4862f, 19.9011f, 20.267f, 19.9882f, 20.0378f, 19.9969f)
                curveTo(19.8086f, 20.0055f, 19.5835f, 19.9351f, 19.4f, 19.7975f)
                lineTo(12.0487f, 14.2863f)
                lineTo(5.0f, 20.4538f)
                verticalLineTo(25.0f)
                horizontalLineTo(28.0f)
                curveTo(28.2652f, 25.0f, 28.5196f, 25.1054f, 28.7071f, 25.2929f)
                curveTo(28.8946f, 25.4804f, 29.0f, 25.7348f, 29.0f, 26.0f)
                close()
            }
        }.build()
        // Storing the icon before returning lets the next read skip the builder.
        cachedChartline = icon
        return icon
    }
