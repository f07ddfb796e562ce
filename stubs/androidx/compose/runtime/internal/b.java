// Short name in the shrunk Compose release for androidx.compose.runtime.internal.ComposableLambdaKt; stands for it.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

public final class b {
  private b() {}

  /** composableLambdaInstance(key, tracked, block). */
  public static ComposableLambda c(int key, boolean tracked, Object block) {
    return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
  }

  /** composableLambda(composer, key, tracked, block). */
  public static ComposableLambda b(Composer composer, int key, boolean tracked, Object block) {
    return ComposableLambdaKt.composableLambda(composer, key, tracked, block);
  }
}
