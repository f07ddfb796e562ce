package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

object AvatarColors2 {
    /**
     * Active avatars get the plain accent colour, and inactive ones get accent with the low
     * opacity token.
     */
    @Composable
    fun backgroundColor(isActive: Boolean): Color =
        if (isActive) {
            SdsTheme.colors.accent
        } else {
            SdsTheme.colors.accent.copy(alpha = SdsTheme.opacity.low)
        }
}
