/*
 * Maps a background variant to the theme foreground colour drawn on top of it, and fades that
 * colour when the avatar is disabled.
 */
package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

object AvatarColors {
    @Composable
    fun foregroundColor(
        variant: BackgroundVariant,
        enabled: Boolean,
    ): Color {
        // InverseHighlight reuses the neutral foreground. Dim and Brighten use the same theme
        // tokens that AvatarStyles uses for their backgrounds.
        val color = when (variant) {
            BackgroundVariant.Neutral -> SdsTheme.getColors().foregroundNeutral()
            BackgroundVariant.Brand -> SdsTheme.getColors().foregroundBrand()
            BackgroundVariant.Error -> SdsTheme.getColors().foregroundError()
            BackgroundVariant.Success -> SdsTheme.getColors().foregroundSuccess()
            BackgroundVariant.Warning -> SdsTheme.getColors().foregroundWarning()
            BackgroundVariant.Outline -> SdsTheme.getColors().foregroundOutline()
            BackgroundVariant.Dim -> SdsTheme.getColors().dim()
            BackgroundVariant.Brighten -> SdsTheme.getColors().brighten()
            BackgroundVariant.Inverse -> SdsTheme.getColors().foregroundInverse()
            BackgroundVariant.InverseHighlight -> SdsTheme.getColors().foregroundNeutral()
        }
        // When disabled, the theme's disabled opacity replaces the alpha rather than multiplying
        // it. For example, alpha 0.8 with a disabled opacity of 0.4 becomes 0.4, not 0.32. Unlike
        // backgroundColor, there is no exception for transparent colours.
        return if (!enabled) {
            color
                .copy(
                    alpha = SdsTheme.getOpacity().disabled(),
                )
        } else {
            color
        }
    }
}
