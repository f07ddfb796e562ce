/*
 * Maps the live interaction state of a source to one of the four InteractionColors. The result is
 * returned as State, so the caller recomposes when hover, focus or press changes.
 */
package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.shared.model.InteractionColors

@Composable
internal fun InteractionColors.rememberInteractionColor(interactionSource: InteractionSource): State<Color> {
  val interactionState = rememberInteractionState(interactionSource)
  // Reading the state's value during composition subscribes this composable, so each new
  // interaction recomputes the color.
  val color = when (interactionState.currentState) {
    InteractionState.DEFAULT -> defaultColor
    InteractionState.FOCUS -> focusColor
    InteractionState.HOVER -> hoverColor
    InteractionState.PRESS -> pressColor
  }
  return rememberUpdatedState(color)
}

private val State<InteractionState>.currentState: InteractionState
  get() = value
