/*
 * Turns a stream of hover, focus and press interactions into a single InteractionState held in
 * remembered Compose state.
 */
package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun rememberInteractionState(interactionSource: InteractionSource): State<InteractionState> {
  val interactionState = remember { mutableStateOf(InteractionState.DEFAULT) }
  LaunchedEffect(interactionSource) {
    // Keeps the still-active interactions in arrival order, and each end event removes the start
    // event it refers to. The list lives inside the effect, so a new interactionSource starts from
    // an empty list.
    val interactions = arrayListOf<Interaction>()
    interactionSource.interactions.collect { interaction ->
      when (interaction) {
        is HoverInteraction.Enter -> interactions.add(interaction)
        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
        is FocusInteraction.Focus -> interactions.add(interaction)
        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
        is PressInteraction.Press -> interactions.add(interaction)
        is PressInteraction.Release -> interactions.remove(interaction.press)
        is PressInteraction.Cancel -> interactions.remove(interaction.press)
      }

      // The newest active interaction wins, not a fixed priority. Hover then press gives PRESS,
      // and after release the remaining Enter gives HOVER. An empty list gives DEFAULT.
      interactionState.value = when (interactions.lastOrNull()) {
        is PressInteraction.Press -> InteractionState.PRESS
        is HoverInteraction.Enter -> InteractionState.HOVER
        is FocusInteraction.Focus -> InteractionState.FOCUS
        else -> InteractionState.DEFAULT
      }
    }
  }
  // Returned as read-only State, and only the effect above writes to it.
  return interactionState
}
