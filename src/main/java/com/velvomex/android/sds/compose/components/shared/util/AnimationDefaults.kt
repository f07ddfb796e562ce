/*
 * Shared animation helpers: a suspend pulse that snaps an Animatable to half its value and eases
 * it back to 1, and a set of cubic Bézier easing curves for component motion.
 */
package com.velvomex.android.sds.compose.components.shared.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

internal object AnimationDefaults {

  /**
   * Instantly scales the value down to 0.5, then animates it back to 1 over [duration] milliseconds.
   */
  suspend fun pulse(animatable: Animatable<Float, AnimationVector1D>, duration: Int = 125) {
    // A zero-length tween jumps straight to 0.5, so no shrink is visible. The second call must
    // follow it for the value to grow back.
    animatable.animateTo(targetValue = 0.5f, animationSpec = tween(durationMillis = 0, delayMillis = 0))
    animatable.animateTo(targetValue = 1.0f, animationSpec = tween(durationMillis = duration, delayMillis = 0))
  }

  object MotionTokens {
    val sharpCurve = CubicBezierEasing(0.05f, 0f, 0f, 1f)
    val exitCurve = CubicBezierEasing(1f, 0f, 0.95f, 1f)
    val standardCurve = CubicBezierEasing(0.33f, 0f, 0.25f, 1f)
    val emphasizedCurve = CubicBezierEasing(0.75f, 0f, 0.67f, 1f)
    val emphasizedDecelerate = CubicBezierEasing(0.75f, 0f, 0.67f, 1f)
    val emphasizedAccelerate = CubicBezierEasing(0.75f, 0f, 0.67f, 1f)
  }
}
