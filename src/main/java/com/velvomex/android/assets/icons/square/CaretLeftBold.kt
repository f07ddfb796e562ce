/*
 * Builds a left-pointing chevron as one filled outline on a 32 by 32 viewport the first time
 * Icons.caretLeftBold is read, and returns that same ImageVector on every later read. The JvmName
 * annotation makes the Java facade class CaretLeftBold instead of the default CaretLeftBoldKt, so
 * Java callers reach the getter through that class.
 */
@file:JvmName("CaretLeftBold")

package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * File-private, so the same name in the sibling icon files does not clash; it stays null until the
 * getter first runs.
 */
private var cachedIcon: ImageVector? = null

val Icons.caretLeftBold: ImageVector get() {
    if (cachedIcon != null) {
        return cachedIcon!!
    }
    // The 32-unit viewport is drawn at 288dp, a scale of 9, so the tip near x 8.5 lands about 76dp
    // from the left edge.
    cachedIcon = Builder(
            name = "Caretleftbold", defaultWidth = 288f.dp, defaultHeight = 288f.dp,
            viewportWidth = 32f, viewportHeight = 32f
    ).apply {
        path(
                fill = SolidColor(Color(0xFF191C1D)),
        ) {
            moveTo(21.0613f, 24.9388f)
            curveTo(21.3431f, 25.2206f, 21.5014f, 25.6027f, 21.5014f, 26.0013f)
            curveTo(21.5014f, 26.3998f, 21.3431f, 26.782f, 21.0613f, 27.0638f)
            curveTo(20.7795f, 27.3456f, 20.3973f, 27.5039f, 19.9988f, 27.5039f)
            curveTo(19.6003f, 27.5039f, 19.2181f, 27.3456f, 18.9363f, 27.0638f)
            lineTo(8.9363f, 17.0638f)
            curveTo(8.7965f, 16.9244f, 8.6855f, 16.7588f, 8.6098f, 16.5765f)
            curveTo(8.5341f, 16.3942f, 8.4951f, 16.1987f, 8.4951f, 16.0013f)
            curveTo(8.4951f, 15.8038f, 8.5341f, 15.6084f, 8.6098f, 15.426f)
            curveTo(8.6855f, 15.2437f, 8.7965f, 15.0781f, 8.9363f, 14.9388f)
            lineTo(18.9363f, 4.9388f)
            curveTo(19.2181f, 4.657f, 19.6003f, 4.4987f, 19.9988f, 4.4987f)
            curveTo(20.3973f, 4.4987f, 20.7795f, 4.657f, 21.0613f, 4.9388f)
            curveTo(21.3431f, 5.2206f, 21.5014f, 5.6027f, 21.5014f, 6.0013f)
            curveTo(21.5014f, 6.3998f, 21.3431f, 6.782f, 21.0613f, 7.0638f)
            // This is the inner notch; with the outer tip near x 8.5, each filled arm is about 3.6
            // units thick.
            lineTo(12.125f, 16.0f)
            lineTo(21.0613f, 24.9388f)
            close()
        }
    }.build()
        .also { cachedIcon = it }
    return cachedIcon!!
}
