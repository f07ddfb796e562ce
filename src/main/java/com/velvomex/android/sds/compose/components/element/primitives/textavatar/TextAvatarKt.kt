/*
 * Draws a text avatar as a fixed-size column with an optional outline border, a variant-coloured
 * rounded background and one or two stacked, centred labels. The background colour, the foreground
 * colour and the outline colour are all looked up from the same variant and isDark pair, so one
 * label style covers every variant and theme.
 */
package com.velvomex.android.sds.compose.components.element.primitives.textavatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarColors2
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarStyles
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconAvatarStrokeWidth
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * Shows topText, plus secondaryText at the Medium and SmallMed sizes. corners shapes both the
 * outline border and the background.
 */
@Suppress("ModifierMissing")
@Composable
internal fun TextAvatar(
    topText: RichTextContent,
    corners: RoundedCornerShape,
    modifier: Modifier = Modifier,
    secondaryText: RichTextContent? = null,
    size: AvatarSize = AvatarSize.Medium,
    variant: BackgroundVariant = BackgroundVariant.Neutral,
    isDark: Boolean = true,
) {
    // Only the Outline variant gets a border, drawn at the icon-avatar stroke width in
    // AvatarColors2's colour; every other variant adds the empty Modifier, which changes nothing.
    val borderModifier =
        if (variant == BackgroundVariant.Outline) {
            Modifier.border(
                IconAvatarStrokeWidth.strokeWidth,
                AvatarColors2.backgroundColor(isDark),
                corners,
            )
        } else {
            Modifier
        }

    // requiredSize is applied last and ignores the parent's constraints, so the avatar keeps
    // size.backgroundSize even inside a smaller slot.
    Column(
        modifier = modifier
            .then(borderModifier)
            .background(color = AvatarStyles.backgroundColor(variant, isDark), shape = corners)
            .requiredSize(size.backgroundSize),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // topText renders at every size, in the avatarLabel style, using the foreground colour for
        // this variant and theme.
        topText.renderText(
            textStyle = SdsTheme.typography.avatarLabel,
            overrideColor = AvatarColors.foregroundColor(variant, isDark),
        )
        // For Small, secondaryText is dropped even when one is given. For Medium and SmallMed, a
        // null secondaryText renders nothing. Both of those sizes draw the second label with the
        // same style and colour as topText.
        when (size) {
            AvatarSize.Medium -> {
                secondaryText?.let {
                    it.renderText(
                        textStyle = SdsTheme.typography.avatarLabel,
                        overrideColor = AvatarColors.foregroundColor(variant, isDark),
                    )
                }
            }
            AvatarSize.SmallMed -> {
                secondaryText?.let {
                    it.renderText(
                        textStyle = SdsTheme.typography.avatarLabel,
                        overrideColor = AvatarColors.foregroundColor(variant, isDark),
                    )
                }
            }
            AvatarSize.Small -> {
                // Do nothing
            }
        }
    }
}
