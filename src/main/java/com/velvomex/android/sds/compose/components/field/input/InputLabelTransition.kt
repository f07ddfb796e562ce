/*
 * Animates a field label between its resting and raised positions as the input phase changes. A
 * single transition follows the given InputPhase, and two floats are animated from it with 300 ms
 * tweens. Both are handed to the content lambda, which places and sizes the label itself.
 */
package com.velvomex.android.sds.compose.components.field.input

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.BiasAlignment

internal object InputLabelTransition {
    @Composable
    internal fun renderInputLabel(
        inputState: InputPhase,
        content: @Composable (labelProgress: Float, labelBias: BiasAlignment) -> Unit,
    ) {
        val transition = updateTransition(targetState = inputState, label = "TextFieldInputState")

        /**
         * Animated progress of the label from unfocused to focused/not empty,
         * where `0` is unfocused/empty, and `1` is focused/not empty.
         */
        val labelProgress by
            transition.animateFloat(
                transitionSpec = { tween(durationMillis = 300) },
                label = "LabelProgress",
            ) { state ->
                when (state) {
                    // A focused field or one that holds text counts as raised, with progress 1.
                    // Only an empty, unfocused field rests at 0.
                    InputPhase.Focused, InputPhase.UnfocusedNotEmpty -> 1f
                    InputPhase.UnfocusedEmpty -> 0f
                }
            }

        /**
         * Animated bias alignment of the label from unfocused to focused
         */
        val labelBias by
            transition.animateFloat(
                transitionSpec = { tween(durationMillis = 300) },
                label = "LabelBiasAlignment",
            ) { state ->
                when (state) {
                    InputPhase.Focused, InputPhase.UnfocusedNotEmpty -> -1f
                    InputPhase.UnfocusedEmpty -> 0f
                }
            }

        // Horizontal bias stays at −1, so the label keeps to the start edge. Vertical bias moves
        // from 0, the center, to −1, the top edge.
        content(labelProgress, BiasAlignment(-1f, labelBias))
    }
}
