package com.velvomex.client.externalaccounts.util

internal class ColorParser {

  companion object

  /**
   * Used to handle parsing JSON color which is in format of "#AARRGGBB" ie. #FFFF0000 for red,
   * or "#RRGGBB" which is treated as fully opaque.
   *
   * Returns null if invalid
   */
  fun parseColorOrNull(color: String?): Int? {
    // NumberFormatException from bad hex is an IllegalArgumentException, so it also yields null.
    return try {
      parseColor(color)
    } catch (e: IllegalArgumentException) {
      null
    } catch (e: IllegalStateException) {
      null
    }
  }

  /**
   * Used to handle parsing JSON color which is in format of "#AARRGGBB" ie. #FFFF0000 for red,
   * or "#RRGGBB" which is treated as fully opaque.
   *
   * Throws error if color cannot be parsed
   */
  fun parseColor(color: String?): Int {
    // The first character is dropped whatever it is; a null color throws IllegalStateException.
    val actualColor = color?.drop(1) ?: error("Unknown color")
    // The hex digits are parsed before the length is checked
    val parsed = java.lang.Long.parseLong(actualColor, 16)
    return when (actualColor.length) {
      // "#FF0000" gives 0xFF0000 or 0xFF000000 = 0xFFFF0000, which toInt() turns into -65536.
      6 -> 0xFF_00_00_00L or parsed
      8 -> parsed
      else -> throw IllegalArgumentException("Unknown color")
    }.toInt()
  }
}
