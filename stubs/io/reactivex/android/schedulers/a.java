// Short name in the shrunk RxAndroid 2 release for io.reactivex.android.schedulers.AndroidSchedulers; stands for it.
package io.reactivex.android.schedulers;

import io.reactivex.Scheduler;

public final class a {
  private a() {}

  /** AndroidSchedulers.mainThread(). */
  public static Scheduler a() {
    return AndroidSchedulers.mainThread();
  }
}
