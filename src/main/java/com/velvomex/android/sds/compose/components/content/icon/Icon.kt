package com.velvomex.android.sds.compose.components.content.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.velvomex.android.assets.ratios.RatioLookup
import com.velvomex.android.sds.compose.components.content.icon.utils.IconSize
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * SDS Compose [Icon] component
 *
 * A generic visual component for displaying in-content iconography.
 *
 * @param icon The [ImageVector] icon to display.
 * @param size The [IconSize] size on screen. (DEFAULT: [IconSize.SIZE_XS])
 * @param tintColor The [Color] tint color of the icon. (DEFAULT: the theme's primary content color)
 */
@Composable
fun Icon(
    icon: ImageVector,
    size: IconSize = IconSize.SIZE_XS,
    tintColor: Color = AppTheme.colors.contentPrimary
) {
    with(size) {
        // Both lookups are force-unwrapped. A ratio or size type missing from RatioLookup.sizes
        // throws at composition instead of drawing nothing.
        val iconRatio = RatioLookup.sizes[ratio]

        // Modifier.size gives the looked-up height to both sides, so the icon is always square.
        // With a null description it is treated as decorative.
        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(iconRatio!![sizeType]!!.height.dp),
            colorFilter = ColorFilter.tint(tintColor)
        )
    }
}
