package com.velvomex.android.sds.compose.components.control.toggle

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import com.velvomex.android.sds.compose.components.control.base.resolveColor
import com.velvomex.android.sds.compose.components.control.toggle.util.ToggleColors
import com.velvomex.android.sds.compose.components.control.toggle.util.ToggleDimensions
import com.velvomex.android.sds.compose.components.control.toggle.util.ToggleIconColors
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionColor
import com.velvomex.android.sds.compose.components.shared.util.stateLayer
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun Toggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // The same source feeds toggleable and the state-layer color, so presses and hovers on the
    // switch change the state-layer color.
    val interactionSource = remember { MutableInteractionSource() }
    val dimens = ToggleDimensions

    // The thumb only casts a shadow while the toggle is enabled.
    val thumbElevation =
        remember<() -> Dp>(enabled) {
            // Keyed on enabled, so a new lambda is built only when enabled changes; graphicsLayer
            // calls it on each layer update.
            if (enabled) {
                { dimens.thumbElevation }
            } else {
                { 0.dp }
            }
        }

    // Slides between 0 (off) and thumbTravel (on). The thumb and the state layer both use it, so
    // the halo follows the thumb.
    val thumbOffset by animateDpAsState(
        if (checked) dimens.thumbTravel else 0.dp,
        label = "Offset",
    )
    val thumbColor = resolveColor(ToggleColors.thumbColors(), checked, enabled)
    val trackColor = resolveColor(ToggleColors.trackColors(), checked, enabled)
    val stateLayerColor by ToggleIconColors.iconColors().rememberInteractionColor(interactionSource)

    val stateLayerSize = dimens.stateLayerSize
    val stateLayerOffset = dimens.stateLayerOffset

    // The theme spacing sits outside the toggleable Box, so this padding does not respond to taps.
    Box(
        modifier = modifier.padding(
            horizontal = SdsTheme.spatial.spacing.horizontal,
            vertical = SdsTheme.spatial.spacing.vertical,
        ),
    ) {
        // indication is null because stateLayer draws the press feedback. It is placed at
        // thumbOffset plus stateLayerOffset so it stays centred on the thumb.
        Box(
            modifier = Modifier
                .stateLayer(
                    stateLayerColor,
                    thumbOffset + stateLayerOffset,
                    stateLayerSize,
                )
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange,
                ),
        ) {
            // drawBehind comes before padding, so the track fills the full width and height while
            // the thumb is inset by thumbPadding.
            Box(
                modifier = Modifier
                    .size(
                        width = dimens.trackWidth,
                        height = dimens.trackHeight,
                    )
                    .drawBehind {
                        drawRoundRect(
                            trackColor,
                            cornerRadius = CornerRadius(dimens.cornerRadius.toPx()),
                        )
                    }
                    .padding(dimens.thumbPadding),
            ) {
                // The offset lambda reads the animated value at placement, so animation frames
                // move the thumb without recomposing it.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(thumbOffset.toPx().roundToInt(), 0) }
                        .graphicsLayer {
                            shadowElevation = thumbElevation().toPx()
                            shape = CircleShape
                            clip = false
                        }
                        .size(dimens.iconSize)
                        .drawBehind {
                            drawCircle(thumbColor)
                        },
                )
            }
        }
    }
}
