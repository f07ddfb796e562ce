// Short name in the shrunk release for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory; stands for it.
package dagger.hilt.android.internal.lifecycle;

public final class c {
  private c() {}

  /** HiltViewModelFactory.ViewModelFactoriesEntryPoint (nested c$c in the shrunk release). */
  public interface c_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  }
}
