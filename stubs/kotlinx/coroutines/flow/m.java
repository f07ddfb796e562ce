// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.flow.SharedFlowKt; stands for it.
package kotlinx.coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;

public final class m {
  private m() {}

  /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow), with Kotlin's default-argument mask. */
  public static <T> MutableSharedFlow<T> b(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask, Object unused) {
    return SharedFlowKt.MutableSharedFlow(
        (mask & 1) != 0 ? 0 : replay,
        (mask & 2) != 0 ? 0 : extraBufferCapacity,
        (mask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
  }
}
