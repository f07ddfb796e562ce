// Short name in the shrunk release for dagger.hilt.internal.UnsafeCasts; stands for it.
package dagger.hilt.internal;

public final class e {
  private e() {}

  /** UnsafeCasts.unsafeCast. */
  public static <T> T a(Object obj) {
    return UnsafeCasts.unsafeCast(obj);
  }
}
