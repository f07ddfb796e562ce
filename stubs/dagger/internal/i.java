// Short name in the shrunk release for dagger.internal.Preconditions; stands for it.
package dagger.internal;

public final class i {
  private i() {}

  /** Preconditions.checkNotNullFromProvides. */
  public static <T> T d(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
