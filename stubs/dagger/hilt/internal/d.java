// Short name in the shrunk release for dagger.hilt.internal.Preconditions; stands for it.
package dagger.hilt.internal;

public final class d {
  private d() {}

  /** Preconditions.checkState. */
  public static void d(boolean expression, String errorMessage, Object... args) {
    Preconditions.checkState(expression, errorMessage, args);
  }
}
