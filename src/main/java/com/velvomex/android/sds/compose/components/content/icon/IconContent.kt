package com.velvomex.android.sds.compose.components.content.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.velvomex.android.assets.ratios.Ratios
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Draws a content icon.
 *
 * @param icon The icon to be drawn.
 * @param size A size of the icon via [IconSize].
 * @param color A tint of the icon.
 *
 */
@Composable
public fun drawIcon(
    icon: ImageVector,
    size: IconSize = IconSize.SIZE_XS,
    color: Color = SdsTheme.colors.iconDefault
) {
    // Throws NullPointerException if the ratio or size type has no entry in Ratios.sizesByRatio.
    // Only the height is read, so the icon is always drawn square.
    val currentSize = Ratios.INSTANCE.sizesByRatio[size.ratio]!![size.sizeType]!!

    // No content description, so accessibility services treat the icon as decorative.
    Image(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier
            .size(currentSize.height.dp),
        colorFilter = ColorFilter.tint(
            color = color
        )
    )
}

/**
 * [drawIcon] by the name the controls and banners use.
 */
@Composable
public fun IconContent(
    icon: ImageVector,
    tint: Color = SdsTheme.colors.iconDefault,
    size: IconSize = IconSize.SIZE_XS,
) {
    drawIcon(icon, size, tint)
}
