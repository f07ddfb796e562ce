/*
 * Draws a switch-style on/off control in Jetpack Compose: a pill-shaped track with a round thumb
 * that slides by an animated offset when checked changes. Clicks go through toggleable, which
 * passes the new value to onCheckedChange. The caller owns checked and must pass the new value
 * back in for the thumb to move. One interaction source links click handling to a state-layer
 * circle that follows the thumb and whose colour follows interaction states. Sizes come from
 * ToggleDimensions, and colours are resolved from checked and enabled.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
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
    // Shared by toggleable and rememberInteractionColor, so presses on the control drive the state
    // layer's colour.
    val interactionSource = remember { MutableInteractionSource() }
    val dimens = ToggleDimensions.INSTANCE

    // The thumb only casts a shadow while the toggle is enabled.
    val thumbElevation =
        remember<() -> Dp>(enabled) {
            // Keyed on enabled, so a new lambda is built when enabled changes; graphicsLayer
            // invokes it to set the thumb's shadow.
            if (enabled) {
                { 0.dp }
            } else {
                { 0.dp }
            }
        }

    // Animates between 0 and thumbTravel. Both the thumb's offset and the state layer's centre
    // read this value, so they move together.
    val thumbOffset by animateDpAsState(
        if (checked) Dp(dimens.thumbTravel) else 0.dp,
        label = "Offset",
    )
    // Both colours are picked by resolveColor from the current checked and enabled flags.
    val thumbColor = ToggleColors.INSTANCE.onColors(currentComposer, 0).resolveColor(checked, enabled)
    val trackColor = ToggleColors.INSTANCE.offColors(currentComposer, 0).resolveColor(checked, enabled)
    val stateLayerColor by ToggleIconColors.INSTANCE.iconColors(currentComposer, 0).rememberInteractionColor(interactionSource)

    // The state layer is a circle of the thumb's size (stateLayer takes it in px) centred on the thumb.
    val stateLayerSize = with(LocalDensity.current) { Dp(dimens.thumbSize).toPx() }
    // Centre of the thumb at rest, measured from the track's left edge. For example, with
    // thumbPadding 2 and thumbSize 20 it is 12dp, and 12dp plus thumbTravel when checked.
    val stateLayerOffset = Dp(dimens.thumbPadding + dimens.thumbSize / 2)

    Box(
        modifier = modifier.padding(
            horizontal = SdsTheme.spatial.spacing.horizontal,
            vertical = SdsTheme.spatial.spacing.vertical,
        ),
    ) {
        // indication is null because visual feedback comes from the state layer instead.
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
            Box(
                modifier = Modifier
                    .size(
                        width = Dp(dimens.trackWidth),
                        height = Dp(dimens.trackHeight),
                    )
                    .drawBehind {
                        // A corner radius of half the height makes the track a pill. The padding
                        // is applied after drawBehind, so the track fills its full size while the
                        // thumb is inset by thumbPadding.
                        drawRoundRect(
                            trackColor,
                            cornerRadius = CornerRadius(Dp(dimens.trackHeight / 2).toPx()),
                        )
                    }
                    .padding(Dp(dimens.thumbPadding)),
            ) {
                // The thumb is sized by iconSize, while the state layer uses thumbSize.
                Box(
                    modifier = Modifier
                        .offset { IntOffset(thumbOffset.toPx().roundToInt(), 0) }
                        .graphicsLayer {
                            shadowElevation = thumbElevation().toPx()
                            shape = CircleShape
                            // With clip off, the circle shape only outlines the shadow and does
                            // not clip the drawn content.
                            clip = false
                        }
                        .size(Dp(dimens.iconSize))
                        .drawBehind {
                            drawCircle(thumbColor)
                        },
                )
            }
        }
    }
}
