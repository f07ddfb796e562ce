package com.velvomex.android.sds.compose.components.button.base.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.button.base.model.ButtonColorStateLayer
import com.velvomex.android.sds.compose.components.shared.util.InteractionState
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionState

/**
 * Picks the color for the current interaction state, or [disableColor] when not [enabled].
 */
@Composable
fun interactionColor(
    defaultColor: Color,
    disableColor: Color,
    focusColor: Color,
    hoverColor: Color,
    pressColor: Color,
    enabled: Boolean,
    interactionSource: MutableInteractionSource
): State<Color> {

    val interactionState = rememberInteractionState(interactionSource)
    // Disabled takes priority over every interaction, so a pressed or focused disabled button
    // still shows disableColor.
    val stateDependentColor = when {
        !enabled -> disableColor
        else -> when (interactionState.value) {
            InteractionState.PRESS -> pressColor
            InteractionState.HOVER -> hoverColor
            InteractionState.FOCUS -> focusColor
            InteractionState.DEFAULT -> defaultColor
        }
    }
    // The same State object is kept across recompositions and only its value changes, so readers
    // always see the latest color.
    return rememberUpdatedState(stateDependentColor)
}

/**
 * Like interactionColor, but all colors and the enabled flag come from one ButtonColorStateLayer.
 */
@Composable
internal fun buttonColor(
    stateColors: ButtonColorStateLayer,
    interactionSource: MutableInteractionSource
): State<Color> =
    interactionColor(
        defaultColor = stateColors.defaultColor,
        disableColor = stateColors.disableColor,
        focusColor = stateColors.focusColor,
        hoverColor = stateColors.hoverColor,
        pressColor = stateColors.pressColor,
        enabled = stateColors.isEnabled,
        interactionSource = interactionSource
    )
