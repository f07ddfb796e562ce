// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.SupervisorKt; stands for it.
package kotlinx.coroutines;

public final class J0 {
  private J0() {}

  /** SupervisorJob(parent), with Kotlin's default-argument mask (bit 1: parent left out). */
  public static CompletableJob b(Job parent, int mask, Object unused) {
    return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
  }
}
