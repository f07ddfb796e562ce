// Short name in the shrunk release for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager; stands for it.
// The real class is package-private; the code names only its two nested entry points.
package dagger.hilt.android.internal.managers;

public final class b {
  private b() {}

  /** ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint (nested b$b). */
  public interface b_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
  }

  /** ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint. */
  public interface d extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
  }
}
