// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.Dispatchers; stands for it.
// Picked by use (uncertain): c() backs presenter scopes and view work = Main, b() = IO, a() = Default.
package kotlinx.coroutines;

public final class T {
  private T() {}

  /** Dispatchers.Default. */
  public static CoroutineDispatcher a() {
    return Dispatchers.getDefault();
  }

  /** Dispatchers.IO. */
  public static CoroutineDispatcher b() {
    return Dispatchers.getIO();
  }

  /** Dispatchers.Main. */
  public static MainCoroutineDispatcher c() {
    return Dispatchers.getMain();
  }
}
