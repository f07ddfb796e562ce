/*
 * Holds one color for each interaction state of a component (default, focus, hover, press) and
 * exposes them under three sets of names that all read the same four fields.
 * rememberInteractionColor picks one of them from the live interaction state. Equality, hash and
 * text form are built only from the four colors, so two instances with the same colors compare
 * equal whatever constructor or factory made them.
 */
package com.velvomex.android.sds.compose.components.shared.model

import androidx.compose.ui.graphics.Color

class InteractionColors(
  @get:JvmName("getDefaultColor") val defaultColor: Color,
  @get:JvmName("getFocusColor") val focusColor: Color,
  @get:JvmName("getHoverColor") val hoverColor: Color,
  @get:JvmName("getPressColor") val pressColor: Color
) {
  /** The compiled Java readers pass each color as its packed long, then the constructor marker. */
  constructor(defaultColor: Long, focusColor: Long, hoverColor: Long, pressColor: Long, marker: Any?) : this(
    Color(defaultColor.toULong()), Color(focusColor.toULong()), Color(hoverColor.toULong()), Color(pressColor.toULong())
  )

  /**
   * These are alias getters with no backing field, and each returns the matching primary color.
   */
  @get:JvmName("getDefault") val default: Color get() = defaultColor
  @get:JvmName("getFocus") val focus: Color get() = focusColor
  @get:JvmName("getHover") val hover: Color get() = hoverColor
  @get:JvmName("getPress") val press: Color get() = pressColor
  val focused: Color get() = focusColor
  val hovered: Color get() = hoverColor
  val pressed: Color get() = pressColor

  companion object {
    /** The same colors by the short state names. */
    operator fun invoke(default: Color, focused: Color, hovered: Color, pressed: Color): InteractionColors =
      InteractionColors(defaultColor = default, focusColor = focused, hoverColor = hovered, pressColor = pressed)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InteractionColors) return false

    if (defaultColor != other.defaultColor) return false
    if (focusColor != other.focusColor) return false
    if (hoverColor != other.hoverColor) return false
    return pressColor == other.pressColor
  }

  override fun hashCode(): Int {
    var result = defaultColor.hashCode()
    result = 31 * result + focusColor.hashCode()
    result = 31 * result + hoverColor.hashCode()
    result = 31 * result + pressColor.hashCode()
    return result
  }

  override fun toString(): String {
    return "InteractionColorState(default=$defaultColor, focus=$focusColor, " +
      "hover=$hoverColor, press=$pressColor)"
  }
}
