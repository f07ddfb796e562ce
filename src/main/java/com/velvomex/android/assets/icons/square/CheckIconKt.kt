/*
 * Builds a thin check-mark icon for Compose on the first read of Icons.check, keeps it in a
 * file-private cache, and returns that instance on later reads. The JvmName annotation fixes the
 * generated JVM class for these top-level members as CheckIconKt. The mark is one closed, filled
 * outline 2 viewport units thick.
 */
@file:JvmName("CheckIconKt")

package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

private var cachedCheck: ImageVector? = null

@Suppress("ktlint:standard:backing-property-naming")
val Icons.check: ImageVector
    get() {
        // Reading into a local gives the null check a smart cast. A non-null value skips the
        // builder entirely.
        val current = cachedCheck
        if (current != null) return current
        val icon = ImageVector.Builder(
            name = "Check",
            defaultWidth = 288.0.dp,
            defaultHeight = 288.0.dp,
            viewportWidth = 32.0f,
            viewportHeight = 32.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF191C1D)),
            ) {
                // Starts at the long arm's upper end and follows its outer edge down to the joint,
                // which is rounded around (12, 26).
                moveTo(28.7076f, 9.7075f)
                lineTo(12.7076f, 25.7075f)
                curveTo(12.6147f, 25.8005f, 12.5044f, 25.8742f, 12.383f, 25.9246f)
                curveTo(12.2616f, 25.9749f, 12.1315f, 26.0008f, 12.0001f, 26.0008f)
                curveTo(11.8687f, 26.0008f, 11.7385f, 25.9749f, 11.6171f, 25.9246f)
                curveTo(11.4957f, 25.8742f, 11.3854f, 25.8005f, 11.2926f, 25.7075f)
                lineTo(4.2926f, 18.7075f)
                // Short-arm cap: radius 1 around (5, 18), against 1.5 in the bold check, which is
                // what makes this mark thinner.
                curveTo(4.1049f, 18.5199f, 3.9995f, 18.2654f, 3.9995f, 18.0f)
                curveTo(3.9995f, 17.7346f, 4.1049f, 17.4801f, 4.2926f, 17.2925f)
                curveTo(4.4802f, 17.1049f, 4.7347f, 16.9994f, 5.0001f, 16.9994f)
                curveTo(5.2654f, 16.9994f, 5.5199f, 17.1049f, 5.7076f, 17.2925f)
                lineTo(12.0001f, 23.5863f)
                lineTo(27.2926f, 8.2925f)
                // Long-arm cap: radius 1 around (28, 9), ending back at the start point before
                // close.
                curveTo(27.4802f, 8.1049f, 27.7347f, 7.9995f, 28.0001f, 7.9995f)
                curveTo(28.2654f, 7.9995f, 28.5199f, 8.1049f, 28.7076f, 8.2925f)
                curveTo(28.8952f, 8.4802f, 29.0006f, 8.7346f, 29.0006f, 9.0f)
                curveTo(29.0006f, 9.2654f, 28.8952f, 9.5199f, 28.7076f, 9.7075f)
                close()
            }
        }.build()
        cachedCheck = icon
        return icon
    }
