// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.Dispatchers; stands for it.
// The project's DefaultDispatcherProvider names which is which: getIoDispatcher() returns c(),
// getDefaultDispatcher() returns b(); a() is taken as Main (the WebView bridge's context).
package kotlinx.coroutines;

public final class T {
  private T() {}

  /** Dispatchers.Main. */
  public static MainCoroutineDispatcher a() {
    return Dispatchers.getMain();
  }

  /** Dispatchers.Default. */
  public static CoroutineDispatcher b() {
    return Dispatchers.getDefault();
  }

  /** Dispatchers.IO. */
  public static CoroutineDispatcher c() {
    return Dispatchers.getIO();
  }
}
