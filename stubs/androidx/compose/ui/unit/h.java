// Short name in the shrunk Compose release for androidx.compose.ui.unit.Dp's static parts; stands for them.
package androidx.compose.ui.unit;

public final class h {
  private h() {}

  /** Dp(value): Dp.constructor-impl, the identity on the float the Dp holds. */
  public static float i(float value) {
    return value;
  }
}
