/*
 * Describes the color a component shows in each state, along with enabled and selected flags that
 * rememberStateColor uses to pick one. Every color except defaultColor falls back to defaultColor
 * when left out, so StateColors(Color.Red) paints red in every state. The flags default to enabled
 * and not selected.
 */
package com.velvomex.android.sds.compose.components.shared.model

import androidx.compose.ui.graphics.Color

/**
 * The short-name constructor passes defaultColor as selectedColor and keeps isSelected false. The
 * Long constructor gives each parameter whose mask bit is set its default instead (defaultColor,
 * true or false), so mask 6 (bits 2 and 4) turns both disableColor and selectedColor into
 * defaultColor.
 */
class StateColors(
  val defaultColor: Color,
  val disableColor: Color = defaultColor,
  val selectedColor: Color = defaultColor,
  val focusColor: Color = defaultColor,
  val hoverColor: Color = defaultColor,
  val pressColor: Color = defaultColor,
  val isEnabled: Boolean = true,
  val isSelected: Boolean = false
) {
  /** The same list by the short state names: default, disable, focused, hovered, pressed, enabled. */
  constructor(
    default: Color,
    disable: Color = default,
    focused: Color = default,
    hovered: Color = default,
    pressed: Color = default,
    enabled: Boolean = true
  ) : this(default, disable, default, focused, hovered, pressed, enabled)

  /**
   * The compiled Java readers pass each color as its packed long, then Kotlin's default-argument
   * mask (bit set: that parameter takes its default) and the constructor marker.
   */
  constructor(
    defaultColor: Long, disableColor: Long, selectedColor: Long, focusColor: Long, hoverColor: Long,
    pressColor: Long, isEnabled: Boolean, isSelected: Boolean, mask: Int, marker: Any?
  ) : this(
    Color(defaultColor.toULong()),
    Color((if (mask and 2 != 0) defaultColor else disableColor).toULong()),
    Color((if (mask and 4 != 0) defaultColor else selectedColor).toULong()),
    Color((if (mask and 8 != 0) defaultColor else focusColor).toULong()),
    Color((if (mask and 16 != 0) defaultColor else hoverColor).toULong()),
    Color((if (mask and 32 != 0) defaultColor else pressColor).toULong()),
    if (mask and 64 != 0) true else isEnabled,
    if (mask and 128 != 0) false else isSelected
  )

  /**
   * Compares all six colors and both flags, so two lists that differ only in isEnabled or
   * isSelected are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StateColors) return false

    if (defaultColor != other.defaultColor) return false
    if (disableColor != other.disableColor) return false
    if (selectedColor != other.selectedColor) return false
    if (focusColor != other.focusColor) return false
    if (hoverColor != other.hoverColor) return false
    if (pressColor != other.pressColor) return false
    if (isEnabled != other.isEnabled) return false
    return isSelected == other.isSelected
  }

  /**
   * Folds the same eight fields as equals with the multiplier 31, so equal lists always get equal
   * hashes.
   */
  override fun hashCode(): Int {
    var result = defaultColor.hashCode()
    result = 31 * result + disableColor.hashCode()
    result = 31 * result + selectedColor.hashCode()
    result = 31 * result + focusColor.hashCode()
    result = 31 * result + hoverColor.hashCode()
    result = 31 * result + pressColor.hashCode()
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + isSelected.hashCode()
    return result
  }

  /**
   * Lists all eight fields by name, so it also shows the fallback colors copied from defaultColor.
   */
  override fun toString(): String {
    return "ColorStateList(defaultColor=$defaultColor, disableColor=$disableColor, " +
      "selectedColor=$selectedColor, focusColor=$focusColor, hoverColor=$hoverColor, " +
      "pressColor=$pressColor, isEnabled=$isEnabled, isSelected=$isSelected)"
  }
}
