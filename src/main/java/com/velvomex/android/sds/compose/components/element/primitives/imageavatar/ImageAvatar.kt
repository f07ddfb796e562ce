/*
 * Renders a square image token centred in a box clipped to the given rounded shape, and makes the
 * box a button only when a click handler is supplied. One remembered interaction source feeds both
 * the click modifier and the state-layer colour lookup, so presses on the box drive its overlay
 * tint; without onClick neither click handling nor the state layer is applied.
 */
package com.velvomex.android.sds.compose.components.element.primitives.imageavatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import com.velvomex.android.assets.images.Image
import com.velvomex.android.sds.compose.components.button.base.util.ButtonColorState
import com.velvomex.android.sds.compose.components.button.buttonavatar.utils.ButtonAvatarStyles
import com.velvomex.android.sds.compose.components.content.image.tokenImage
import com.velvomex.android.sds.compose.components.shared.util.stateLayer

@Composable
public fun ImageAvatar(
    image: Image.SquareImage,
    corners: RoundedCornerShape,
    onClick: (() -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Looked up on every call, even when onClick is null; the property delegate re-reads the
    // colour whenever the interaction state changes.
    val stateLayerColor by ButtonColorState.stateLayerColor(ButtonAvatarStyles.stateLayerColors(), interactionSource)
    Box(
        modifier = Modifier
            .clip(corners)
            .then(
                if (onClick != null) {
                    // Indication is null, so the default ripple is off and the state layer added
                    // after clickable is the only visual press feedback.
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
        contentAlignment = Alignment.Center,
    ) {
        tokenImage(
            imageToken = image,
        )
    }
}
