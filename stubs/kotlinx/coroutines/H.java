// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.CoroutineScopeKt; stands for it.
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class H {
  private H() {}

  /** CoroutineScope(context). */
  public static CoroutineScope a(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  /** scope.ensureActive(). */
  public static void g(CoroutineScope scope) {
    CoroutineScopeKt.ensureActive(scope);
  }
}
