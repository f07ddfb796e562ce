// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.flow.StateFlowKt; stands for it.
package kotlinx.coroutines.flow;

public final class s {
  private s() {}

  /** MutableStateFlow(value). */
  public static <T> MutableStateFlow<T> a(T value) {
    return StateFlowKt.MutableStateFlow(value);
  }
}
