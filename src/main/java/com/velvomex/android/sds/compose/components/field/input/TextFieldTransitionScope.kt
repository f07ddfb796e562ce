/*
 * Animates a text field's label between a resting and a floating position as the input phase
 * changes. One Transition keyed on the phase drives two 300 ms float animations, and their current
 * values go to the content lambda on each recomposition.
 */
package com.velvomex.android.sds.compose.components.field.input

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment

private object TextFieldTransitionScope {

    @Composable
    fun transition(
        inputState: InputPhase, // Focused, UnfocusedEmpty, UnfocusedNotEmpty
        content: @Composable (Float, BiasAlignment) -> Unit,
    ) {

        val updateTransition: Transition<InputPhase> =
            updateTransition(targetState = inputState, label = "TextFieldInputState")

        // Progress is 0 only when the field is unfocused and empty, so focus or entered text both
        // give the floated value 1.
        val labelProgress = updateTransition.animateFloat(
            transitionSpec = { tween(durationMillis = 300) },
            label = "LabelProgress",
        ) {
            when (it) {
                InputPhase.UnfocusedEmpty -> 0f
                InputPhase.Focused -> 1f
                InputPhase.UnfocusedNotEmpty -> 1f
            }
        }

        // A vertical bias of 0 centres the label and -1 pins it to the top, so halfway through the
        // animation -0.5 sits between them.
        val labelBiasAlignment = updateTransition.animateFloat(
            transitionSpec = { tween(durationMillis = 300) },
            label = "LabelBiasAlignment",
        ) {
            when (it) {
                InputPhase.UnfocusedEmpty -> 0f
                InputPhase.Focused -> -1f
                InputPhase.UnfocusedNotEmpty -> -1f
            }
        }

        // The horizontal bias stays at -1, so the label keeps to the start edge while only its
        // vertical position animates.
        content(
            labelProgress.value,
            BiasAlignment(horizontalBias = -1f, verticalBias = labelBiasAlignment.value),
        )
    }
}
