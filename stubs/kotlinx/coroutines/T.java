// Short name in the shrunk kotlinx.coroutines release for kotlinx.coroutines.Dispatchers; stands for it.
// c() is Main: the MVP presenters' scope (CoroutinePresenter), ViewUtils' execute/executeWithProgress (which show the
// progress view under it before switching to the caller's context) and the WebView bridge's exposeObject all touch
// views under it. b() is Default, as DefaultDispatcherProvider's getDefaultDispatcher() names it; a() is IO (the
// WebView bridge's background jobs, DefaultDispatcherProvider's getIoDispatcher()).
package kotlinx.coroutines;

public final class T {
  private T() {}

  /** Dispatchers.IO. */
  public static CoroutineDispatcher a() {
    return Dispatchers.getIO();
  }

  /** Dispatchers.Default. */
  public static CoroutineDispatcher b() {
    return Dispatchers.getDefault();
  }

  /** Dispatchers.Main. */
  public static MainCoroutineDispatcher c() {
    return Dispatchers.getMain();
  }
}
