// Short name in the shrunk release for androidx.lifecycle.ViewModelProvider; stands for it.
// The code names only its nested Factory (a0$c).
package androidx.lifecycle;

public final class a0 {
  private a0() {}

  /** ViewModelProvider.Factory. */
  public interface c extends ViewModelProvider.Factory {
  }
}
