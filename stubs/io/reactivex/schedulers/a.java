// Short name in the shrunk RxJava 2 release for io.reactivex.schedulers.Schedulers; stands for it.
package io.reactivex.schedulers;

import io.reactivex.Scheduler;

public final class a {
  private a() {}

  /** Schedulers.io(). */
  public static Scheduler b() {
    return Schedulers.io();
  }
}
