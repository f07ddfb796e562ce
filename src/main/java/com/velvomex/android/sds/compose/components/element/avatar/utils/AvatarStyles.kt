package com.velvomex.android.sds.compose.components.element.avatar.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Container for Avatar-related styling functions.
 */
object AvatarStyles {
    /**
     * Converts AvatarShape to corresponding corner radius
     *
     * @param shape The shape variant to convert.
     * @return The corresponding corner shape based on the provided shape.
     */
    @Composable
    fun toShape(shape: AvatarShape): RoundedCornerShape {
        // Square uses the small corner radius and Circle the full radius.
        return when (shape) {
            AvatarShape.Square -> CornerRadius.cornerRadiusSmall()
            AvatarShape.Circle -> CornerRadius.cornerRadiusFull()
        }
    }

    /**
     * Determines the appropriate background color for the avatar.
     *
     * @param variant The background color variant scheme
     * @param enabled Determines the opacity of the avatar (enabled: unchanged, disabled: the theme's disabled opacity)
     * @return The corresponding background color based on the provided variant
     */
    @Composable
    fun backgroundColor(
        variant: BackgroundVariant,
        enabled: Boolean,
    ): Color {
        val color = when (variant) {
            BackgroundVariant.Neutral -> SdsTheme.getColors().backgroundNeutral()
            BackgroundVariant.Brand -> SdsTheme.getColors().backgroundBrand()
            BackgroundVariant.Error -> SdsTheme.getColors().backgroundError()
            BackgroundVariant.Success -> SdsTheme.getColors().backgroundSuccess()
            BackgroundVariant.Warning -> SdsTheme.getColors().backgroundWarning()
            // Outline returns Color.Transparent. The disabled check below compares against the same value,
            // so this background is never faded.
            BackgroundVariant.Outline -> Color.Transparent
            // Dim and Brighten carry the disabled opacity even when enabled. Disabling sets the
            // alpha to that same value again, because copy replaces alpha rather than multiplying
            // it, so they look the same either way.
            BackgroundVariant.Dim -> SdsTheme.getColors().dim()
                .copy(alpha = SdsTheme.getOpacity().disabled())
            BackgroundVariant.Brighten -> SdsTheme.getColors().brighten()
                .copy(alpha = SdsTheme.getOpacity().disabled())
            BackgroundVariant.Inverse -> SdsTheme.getColors().backgroundInverse()
            BackgroundVariant.InverseHighlight -> SdsTheme.getColors().backgroundInverseHighlight()
        }
        // Any colour equal to Color.Transparent is left unchanged when disabled. Every other colour has
        // its alpha replaced by the theme's disabled opacity.
        return if (!enabled && color != Color.Transparent) {
            color.copy(
                alpha = SdsTheme.getOpacity().disabled(),
            )
        } else {
            color
        }
    }
}
