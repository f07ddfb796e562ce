/*
 * Draws an icon avatar: a box sized by size.backgroundSize, filled with a background picked by
 * variant and enabled state in the given corner shape, and stroked only for the Outline variant.
 * The icon is centered and tinted with the same AvatarColors foreground that DateAvatar uses for
 * its text, so both primitives share border, background and color rules and differ only in what
 * they put inside.
 */
package com.velvomex.android.sds.compose.components.element.primitives.iconavatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarBorderColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarStyles
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconAvatarStrokeWidth

/**
 * Icon Avatar Renderer
 *
 * This object contains the `drawIconAvatar` function, which renders an icon centered in a sized avatar background.
 */

object IconAvatar {
    @Composable
    fun drawIconAvatar(
        icon: ImageVector,
        corners: RoundedCornerShape,
        modifier: Modifier = Modifier,
        size: AvatarSize = AvatarSize.Medium,
        variant: BackgroundVariant = BackgroundVariant.Neutral,
        enabled: Boolean = true,
    ) {
        // Non-Outline variants get the empty Modifier, so then() adds nothing and no stroke is
        // drawn.
        val borderModifier = if (variant == BackgroundVariant.Outline) {
            Modifier.border(IconAvatarStrokeWidth.getStrokeWidth(), AvatarBorderColors.borderColor(enabled), corners)
        } else {
            Modifier
        }
        Box(
            modifier
                .then(borderModifier)
                .background(AvatarStyles.backgroundColor(variant, enabled), corners)
                .size(size.backgroundSize),
            contentAlignment = Alignment.Center,
        ) {
            // The icon's size comes from size.iconSize, separate from backgroundSize, so the gap
            // around the icon is set by the difference between those two values.
            drawIcon(
                icon,
                size.iconSize,
                AvatarColors.foregroundColor(variant, enabled),
            )
        }
    }
}
