// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which the registry does not serve: only the
// members the app calls, under the library's API names; it holds what the app sets and draws nothing.
package com.github.mikephil.charting.animation;

public class Easing {
  public interface EasingFunction {
    float getInterpolation(float input);
  }

  public static final EasingFunction Linear = input -> input;

  public static final EasingFunction EaseInOutCubic = input -> {
    float t = input * 2f;
    if (t < 1f) return 0.5f * t * t * t;
    t -= 2f;
    return 0.5f * (t * t * t + 2f);
  };
}
