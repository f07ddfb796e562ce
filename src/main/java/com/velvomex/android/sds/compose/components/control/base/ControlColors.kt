package com.velvomex.android.sds.compose.components.control.base

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.control.base.model.CheckableColorState
import com.velvomex.android.sds.compose.components.control.base.model.CheckableInteractionColorStates
import com.velvomex.android.sds.compose.components.shared.util.InteractionState
import com.velvomex.android.sds.compose.components.shared.util.rememberInteractionState

/**
 * Resolves the color for the given checked/enabled combination.
 */
@Composable
internal fun CheckableColorState.resolveColor(
    isChecked: Boolean,
    isEnabled: Boolean,
): Color = when {
    // The else branch covers enabled and unchecked. Disabled states are matched before it.
    isEnabled && isChecked -> selectedColor
    !isEnabled && isChecked -> disabledSelectedColor
    !isEnabled && !isChecked -> disabledUnselectedColor
    else -> unselectedColor
}

/**
 * Resolves the color for the current interaction state and returns it as a [State]
 * that is kept up to date across recompositions.
 */
@Composable
internal fun CheckableInteractionColorStates.rememberInteractionColor(
    isChecked: Boolean,
    isEnabled: Boolean,
    interactionSource: InteractionSource,
): State<Color> {
    // Only one interaction state applies at a time, so only one color set is consulted per
    // composition.
    val interaction by rememberInteractionState(interactionSource)

    val color = when (interaction) {
        InteractionState.PRESS -> press.resolveColor(isChecked, isEnabled)
        InteractionState.HOVER -> hover.resolveColor(isChecked, isEnabled)
        InteractionState.FOCUS -> focus.resolveColor(isChecked, isEnabled)
        InteractionState.DEFAULT -> default.resolveColor(isChecked, isEnabled)
    }
    // The same State object is returned across recompositions with its value updated each time.
    // Readers inside lambdas then see the latest color.
    return rememberUpdatedState(color)
}

/**
 * The colour of [colors] for the checked and enabled flags.
 */
@Composable
internal fun controlColor(colors: CheckableColorState, isChecked: Boolean, isEnabled: Boolean): Color =
    colors.resolveColor(isChecked, isEnabled)

/**
 * The colour of [colors] for the flags and the current interaction of [interactionSource].
 */
@Composable
internal fun rememberControlColorState(
    colors: CheckableInteractionColorStates,
    isChecked: Boolean,
    isEnabled: Boolean,
    interactionSource: InteractionSource,
): State<Color> = colors.rememberInteractionColor(isChecked, isEnabled, interactionSource)
