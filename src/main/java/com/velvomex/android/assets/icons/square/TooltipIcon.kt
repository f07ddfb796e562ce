package com.velvomex.android.assets.icons.square

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.icons.Icons

/**
 * File-private cache, built on the first call and reused afterwards.
 */
private var cachedIcon: ImageVector? = null

/**
 * The tooltip icon the round-ups step shows; its art is missing, so this is a plain solid
 * square placeholder.
 */
public val Icons.tooltip: ImageVector get() {
    if (cachedIcon != null) return cachedIcon!!
    return ImageVector.Builder(
        name = "Tooltip",
        defaultWidth = 288.dp,
        defaultHeight = 288.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        path(fill = SolidColor(Color(0xFF191C1D))) {
            moveTo(4.0f, 4.0f)
            horizontalLineTo(28.0f)
            verticalLineTo(28.0f)
            horizontalLineTo(4.0f)
            close()
        }
    }.build().also { cachedIcon = it }
}
