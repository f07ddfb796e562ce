// Short name in the shrunk release for dagger.hilt.android.internal.managers.ServiceComponentManager; stands for it.
// The code names only its nested entry point.
package dagger.hilt.android.internal.managers;

public final class i {
  private i() {}

  /** ServiceComponentManager.ServiceComponentBuilderEntryPoint (nested i$a). */
  public interface a extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }
}
