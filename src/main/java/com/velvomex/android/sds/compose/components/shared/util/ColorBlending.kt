package com.velvomex.android.sds.compose.components.shared.util

import android.graphics.Color

internal abstract class ColorBlending {

  companion object {

    /**
     * Computes the blend between two colors based on the ratio.
     * @param color1 First color
     * @param color2 Second color
     * @param ratio of the two colors (0 - 1)
     * 0 = color1, 1 = color2, 0.5 = equal mix
     * @return blended color
     */
    fun blend(color1: Int, color2: Int, ratio: Float): Int {
      // Each ARGB channel is interpolated linearly and truncated. For example, red 0 and 255 at
      // ratio 0.5 gives 127. The ratio is not clamped to 0–1.
      val inverseRatio = 1.0f - ratio
      val a = Color.alpha(color1) * inverseRatio + Color.alpha(color2) * ratio
      val r = Color.red(color1) * inverseRatio + Color.red(color2) * ratio
      val g = Color.green(color1) * inverseRatio + Color.green(color2) * ratio
      val b = Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio
      return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
    }
  }
}
