// Short name in the shrunk Compose release for androidx.compose.runtime.RecomposeScopeImplKt; stands for it.
package androidx.compose.runtime;

public final class o0 {
  private o0() {}

  /** RecomposeScopeImplKt.updateChangedFlags(flags). */
  public static int a(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }
}
