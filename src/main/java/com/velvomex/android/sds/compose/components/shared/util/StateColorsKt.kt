/*
 * Resolves which color of a StateColors a component shows now by combining the enabled and
 * selected flags with the tracked interaction state. The collect functions are extra entry points
 * that all delegate to rememberStateColor, which unpacks the fields into rememberColor.
 */
package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import com.velvomex.android.sds.compose.components.shared.model.StateColors

@Composable
internal fun rememberStateColor(stateColors: StateColors, interactionSource: MutableInteractionSource): State<Color> {
  return rememberColor(
    stateColors.defaultColor,
    stateColors.disableColor,
    stateColors.selectedColor,
    stateColors.focusColor,
    stateColors.hoverColor,
    stateColors.pressColor,
    stateColors.isEnabled,
    stateColors.isSelected,
    interactionSource
  )
}

/**
 * The colour for the current state of [stateColors], as [rememberStateColor] picks it.
 */
@Composable
internal fun collectColorAsState(stateColors: StateColors, interactionSource: MutableInteractionSource): State<Color> =
  rememberStateColor(stateColors, interactionSource)

@Composable
internal fun collectColorState(stateColors: StateColors, interactionSource: MutableInteractionSource): State<Color> =
  rememberStateColor(stateColors, interactionSource)

/**
 * Without this name the extension would clash on the JVM with the top-level collectColorState,
 * since both take a StateColors and then a MutableInteractionSource.
 */
@JvmName("collectColorStateOf")
@Composable
internal fun StateColors.collectColorState(interactionSource: MutableInteractionSource): State<Color> =
  rememberStateColor(this, interactionSource)

@Composable
internal fun rememberColor(
  defaultColor: Color,
  disableColor: Color,
  selectedColor: Color,
  focusColor: Color,
  hoverColor: Color,
  pressColor: Color,
  isEnabled: Boolean,
  isSelected: Boolean,
  interactionSource: MutableInteractionSource
): State<Color> {
  // Called even when disabled, so interactions keep being tracked and the right color shows as
  // soon as the component is enabled again.
  val interactionState = rememberInteractionState(interactionSource)

  // Disabled beats everything, then selected beats any interaction. For example, isEnabled false
  // with isSelected true yields disableColor.
  var color = disableColor
  if (isEnabled) {
    color = if (isSelected) selectedColor else {
      when (interactionState.currentState) {
        InteractionState.PRESS -> pressColor
        InteractionState.HOVER -> hoverColor
        InteractionState.FOCUS -> focusColor
        InteractionState.DEFAULT -> defaultColor
      }
    }
  }

  return rememberUpdatedState(color)
}

private val State<InteractionState>.currentState: InteractionState
  get() = value
