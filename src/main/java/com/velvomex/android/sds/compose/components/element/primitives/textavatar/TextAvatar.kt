/*
 * Draws one or two lines of text in a rounded, coloured tile whose dimensions come from the avatar
 * size, optionally acting as a button. The modifier chain runs in a fixed order: an optional
 * outline border, then the clip, the background, the size, and finally click handling with a state
 * layer. The interaction source is shared between clickable and the state-layer colour, as in the
 * image avatar.
 */
package com.velvomex.android.sds.compose.components.element.primitives.textavatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.button.base.util.ButtonColorState
import com.velvomex.android.sds.compose.components.button.buttonavatar.utils.ButtonAvatarStyles
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.element.avatar.utils.BackgroundVariant
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarBorderColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarColors
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarSize as Size
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarStyles
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.utils.IconAvatarStrokeWidth
import com.velvomex.android.sds.compose.components.shared.util.stateLayer
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

/**
 * The corners parameter has no default but sits after defaulted ones, so a caller who skips size
 * or variant must pass corners by name.
 */
@Composable
@Suppress("ComposableParamOrder")
public fun TextAvatar(
    topText: TextContent,
    bottomText: TextContent? = null,
    size: Size = Size.Medium,
    variant: BackgroundVariant = BackgroundVariant.Neutral,
    corners: RoundedCornerShape,
    onClick: (() -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val stateLayerColor by ButtonColorState.stateLayerColor(ButtonAvatarStyles.stateLayerColors(), interactionSource)
    Column(
        modifier = Modifier
            .then(
                if (variant == BackgroundVariant.Outline) {
                    Modifier
                        .border(
                            width = IconAvatarStrokeWidth.getStrokeWidth(),
                            color = AvatarBorderColors.borderColor(true),
                            shape = corners,
                        )
                } else {
                    Modifier
                }
            ).clip(shape = corners)
            .background(
                color = AvatarStyles.backgroundColor(variant, true),
            ).size(size = size.backgroundSize)
            .then(
                if (onClick != null) {
                    Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = onClick,
                        ).stateLayer(stateLayerColor)
                } else {
                    Modifier
                },
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both text lines use the same typography and a foreground colour chosen from the variant,
        // so text colour changes together with the background.
        Text(
            text = topText,
            style = AppTheme.typography().avatarText(),
            color = AvatarColors.foregroundColor(variant, true),
        )
        // bottomText appears only at Medium size and only when it is non-null; at any other size
        // it is dropped even if passed, leaving topText alone in the tile.
        if (size == Size.Medium) {
            if (bottomText != null) {
                Text(
                    text = bottomText,
                    style = AppTheme.typography().avatarText(),
                    color = AvatarColors.foregroundColor(variant, true),
                )
            }
        }
    }
}
