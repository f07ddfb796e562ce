// Short name in another shrunk release for androidx.lifecycle.ViewModelProvider; stands for it.
// The code names only its nested Factory (Z$b).
package androidx.lifecycle;

public final class Z {
  private Z() {}

  /** ViewModelProvider.Factory. */
  public interface b extends ViewModelProvider.Factory {
  }
}
