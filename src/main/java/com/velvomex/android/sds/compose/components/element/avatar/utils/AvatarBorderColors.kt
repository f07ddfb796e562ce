package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * The border colour of an Outline avatar; a disabled avatar's border takes the theme's disabled
 * opacity, as its background and foreground do.
 */
object AvatarBorderColors {
    @Composable
    fun borderColor(enabled: Boolean): Color =
        if (enabled) {
            SdsTheme.colors.border
        } else {
            SdsTheme.colors.border.copy(alpha = SdsTheme.opacity.disabled())
        }
}

/**
 * The avatar shapes, as [AvatarStyles] converts them.
 */
typealias AvatarShapes = AvatarStyles
