/*
 * Draws a two-state switch: a rounded track with a circular handle that slides horizontally, with
 * animation, when the toggle is selected. One MutableInteractionSource is shared by the toggleable
 * click handling and the ColorState that colours the state layer, so press and hover feedback
 * follows the same interactions that flip the value. Track and handle colours come from
 * ControlColorResolver, keyed on selection and enablement. Sizes come from ToggleDimens and outer
 * padding from AppTheme. The composable keeps no selection state of its own, so callers must pass
 * back the value they receive in onCheckedChange.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.velvomex.android.sds.compose.components.control.base.ControlColorResolver
import com.velvomex.android.sds.compose.components.control.toggle.util.ToggleColors
import com.velvomex.android.sds.compose.components.control.toggle.util.ToggleDimens
import com.velvomex.android.sds.compose.components.control.toggle.util.ToggleStateLayerColors
import com.velvomex.android.sds.compose.components.shared.util.ColorState
import com.velvomex.android.sds.compose.components.shared.util.stateLayer
import com.velvomex.tokenexpress.compose.AppTheme
import kotlin.math.roundToInt

/**
 * Two-State Toggle
 *
 */
@Composable
fun Toggle(
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true
) {
    // Remembered so the same source survives recomposition; both the state layer colour and
    // toggleable read from it.
    val interactionSource = remember { MutableInteractionSource() }

    with(ToggleDimens) {

        /**
         * Elevation of the handle, zero when the toggle is disabled
         */
        val defaultElevation = remember(isEnabled) {
            // Yields a lambda rather than a Dp, so the value is read inside graphicsLayer at draw
            // time; remember keyed on isEnabled rebuilds it only when enablement changes.
            if (isEnabled) {
                { elevation() }
            } else {
                { 0.dp }
            }
        }
        // Horizontal distance of the handle from its start: 0.dp when unselected, offset() when
        // selected, so switching from false to true animates from 0.dp toward offset().
        val state by animateDpAsState(
            targetValue = if (isSelected) offset() else 0.dp,
            label = "Offset"
        )

        /**
         * Colors of toggle
         */
        val toggleHandleColor = ControlColorResolver.resolve(
            ToggleColors.colors(),
            isSelected,
            isEnabled
        )
        // Uses the same selection and enabled inputs as the handle colour, but a separate track
        // palette.
        val toggleTrackColor = ControlColorResolver.resolve(
            ToggleColors.trackColors(),
            isSelected,
            isEnabled
        )

        // The state layer colour changes as interactionSource emits press, hover or focus
        // interactions.
        val stateLayerColor = ColorState(ToggleStateLayerColors.colors(), interactionSource)
        val stateLayerSize = stateLayerSize()
        // Added to the animated offset when passed to stateLayer, so the layer moves along with
        // the handle.
        val stateLayerPadding = stateLayerPadding()

        /**
         * Padding for Toggle
         */
        val paddingStart = AppTheme.dimensions.padding.horizontal
        val paddingVertical = AppTheme.dimensions.padding.vertical

        Box(
            modifier = modifier.padding(
                horizontal = paddingStart,
                vertical = paddingVertical,
            ),
            contentAlignment = Alignment.Center
        ) {
            // With indication set to null, the state layer is the only touch feedback; Role.Switch
            // describes the control to accessibility services, and onValueChange hands the caller
            // the new value.
            Box(
                modifier = Modifier
                    .stateLayer(
                        stateLayerColor.value,
                        state.plus(stateLayerPadding),
                        stateLayerSize
                    )
                    .toggleable(
                        value = isSelected,
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = isEnabled,
                        role = Role.Switch,
                        onValueChange = onCheckedChange
                    ),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(width = width(), height = height())
                        .drawBehind {
                            // The track fills the full width() by height() box, and the padding()
                            // applied afterwards insets the handle from the track edges.
                            drawRoundRect(
                                color = toggleTrackColor,
                                cornerRadius = CornerRadius(radius().toPx())
                            )
                        }
                        .padding(padding()),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .offset {
                                // The animated Dp is rounded to whole pixels, and y stays 0, so
                                // the handle moves only horizontally.
                                IntOffset(
                                    state.toPx().roundToInt(),
                                    0
                                )
                            }
                            .graphicsLayer {
                                // A disabled toggle gets a 0.dp shadow; clip is false, so
                                // CircleShape only shapes the shadow and does not clip the handle.
                                shadowElevation = defaultElevation().toPx()
                                shape = CircleShape
                                clip = false
                            }
                            .size(size())
                            .drawBehind {
                                // The handle fill is drawn as a circle inside the size() box,
                                // behind any content.
                                drawCircle(color = toggleHandleColor)
                            }
                    )
                }
            }
        }
    }
}
