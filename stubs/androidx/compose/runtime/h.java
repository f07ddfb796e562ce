// Short name in the shrunk Compose release for androidx.compose.runtime.ComposerKt's trace helpers; stands for them.
package androidx.compose.runtime;

public final class h {
  private h() {}

  /** ComposerKt.isTraceInProgress(). */
  public static boolean G() {
    return ComposerKt.isTraceInProgress();
  }

  /** ComposerKt.traceEventStart(key, dirty1, dirty2, info). */
  public static void S(int key, int dirty1, int dirty2, String info) {
    ComposerKt.traceEventStart(key, dirty1, dirty2, info);
  }

  /** ComposerKt.traceEventEnd(). */
  public static void R() {
    ComposerKt.traceEventEnd();
  }
}
