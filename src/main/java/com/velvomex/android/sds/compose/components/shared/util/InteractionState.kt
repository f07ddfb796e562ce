package com.velvomex.android.sds.compose.components.shared.util

/**
 * Simplified state of the interactions emitted by an [InteractionSource]
 */
internal enum class InteractionState {
  /**
   * Only one state is reported at a time, never a combination such as hover plus focus.
   */
  DEFAULT, FOCUS, HOVER, PRESS
}
