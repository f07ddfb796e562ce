/*
 * Renders an avatar by clipping one of four content kinds to a square or circle shape and stacking
 * an optional overlay at the top-end corner. When a click handler is given, the avatar becomes
 * clickable and draws a state-colour layer over its content. BaseAvatar holds all the logic, and
 * Avatar forwards everything except a click handler. One interaction source is shared by the click
 * handling and the layer colour, so interactions with the click target drive the tint.
 */
package com.velvomex.android.sds.compose.components.element.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import com.velvomex.android.sds.compose.components.button.base.util.buttonColor
import com.velvomex.android.sds.compose.components.button.buttonavatar.utils.AvatarButtonStyles
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarDimensions
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarStyles
import com.velvomex.android.sds.compose.components.element.primitives.dateavatar.DateAvatar
import com.velvomex.android.sds.compose.components.element.primitives.iconavatar.IconAvatar
import com.velvomex.android.sds.compose.components.element.primitives.imageavatar.ImageAvatar
import com.velvomex.android.sds.compose.components.element.primitives.textavatar.TextAvatar
import com.velvomex.android.sds.compose.components.shared.util.drawStateLayerOverContent

/**
 * Builds the composable representation of the avatar. Handles
 * the avatar structure including content, interactions, and styling.
 */
@Composable
fun BaseAvatar(
    variant: AvatarContent,
    shape: AvatarShape,
    enabled: Boolean = true,
    overlay: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // The same shape both clips the content and is passed to the date, icon and text primitives as
    // corners.
    val clipShape = AvatarStyles.toShape(shape) // Convert shape (circle or square)

    // Track the interactions for color changes
    val interactionSource = remember { MutableInteractionSource() }

    // This modifier goes to whichever content primitive is drawn. Because the clip comes first,
    // the state layer added after it is cut to the avatar's corners too.
    val modifier = Modifier
        .clip(clipShape)
        .then(
            if (onClick != null) {
                // buttonColor returns a State<Color>. Reading its value during composition makes
                // the layer colour recompose when the shared interaction source reports changes.
                Modifier.drawStateLayerOverContent(
                    buttonColor(
                        stateColors = AvatarButtonStyles.createStyle(),
                        interactionSource = interactionSource,
                    ).readColor()
                )
            } else {
                // Without a click handler, no layer is drawn and the content only gets the clip.
                Modifier
            }
        )

    // The outer box centres the content and hosts the overlay.
    Box(
        modifier = Modifier
            .then(
                if (onClick != null) {
                    // indication is null because the state layer replaces the default ripple. The
                    // fixed AvatarDimensions.size is set only in this branch, so a non-clickable
                    // box wraps its content instead.
                    Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = enabled,
                            role = Role.Button,
                            onClick = onClick,
                        ).size(AvatarDimensions.size)
                } else {
                    Modifier
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Handle different avatar content types
        when (variant) {
            is AvatarContent.DateContent -> {
                // Only the date and icon primitives receive enabled. The image primitive gets
                // neither enabled nor corners and relies on the clipping modifier.
                DateAvatar.drawDateAvatar(
                    date = variant.date,
                    corners = clipShape,
                    modifier = modifier,
                    size = variant.size,
                    variant = variant.variant,
                    enabled = enabled,
                )
            }
            is AvatarContent.IconContent -> {
                IconAvatar.drawIconAvatar(
                    icon = variant.icon,
                    corners = clipShape,
                    modifier = modifier,
                    size = variant.size,
                    variant = variant.variant,
                    enabled = enabled,
                )
            }
            is AvatarContent.ImageContent -> ImageAvatar(variant.image, modifier, variant.size)
            is AvatarContent.TextContent2 -> {
                // bottomText is passed as secondaryText, and no enabled value reaches this
                // primitive.
                TextAvatar(
                    topText = variant.topText,
                    corners = clipShape,
                    modifier = modifier,
                    secondaryText = variant.bottomText,
                    size = variant.size,
                    variant = variant.variant,
                )
            }
        }

        // If overlay is provided, draw it on top of avatar content
        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            // The overlay box is composed even when overlay is null. Declared after the content,
            // it draws above it at the top-end corner.
            overlay?.invoke()
        }
    }
}

// Helper function to extract color from State<Color>
private fun State<Color>.readColor(): Color = this.value

// Public entry point to render the avatar
@Composable
fun Avatar(
    variant: AvatarContent,
    shape: AvatarShape,
    enabled: Boolean = true,
    overlay: (@Composable () -> Unit)? = null,
) {
    // No onClick is forwarded, so avatars built here never get the state layer, click handling or
    // fixed size.
    BaseAvatar(
        variant = variant,
        shape = shape,
        enabled = enabled,
        overlay = overlay,
    )
}
