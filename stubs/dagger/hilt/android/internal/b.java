// Short name in the shrunk release for dagger.hilt.android.internal.ThreadUtil; stands for it.
package dagger.hilt.android.internal;

public final class b {
  private b() {}

  /** ThreadUtil.ensureMainThread. */
  public static void a() {
    ThreadUtil.ensureMainThread();
  }
}
