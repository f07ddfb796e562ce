// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.JobKt; stands for it.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public final class r0 {
  private r0() {}

  /**
   * context.cancelChildren(cause), with Kotlin's default-argument mask (bit 1: cause left out): the presenters' onDestroy
   * stops their running work and keeps the scope, since they start again (onStart after onDestroy).
   */
  public static void i(CoroutineContext context, CancellationException cause, int mask, Object unused) {
    JobKt.cancelChildren(context, (mask & 1) != 0 ? null : cause);
  }
}
