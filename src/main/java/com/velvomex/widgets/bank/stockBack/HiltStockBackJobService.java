/*
 * Base JobService that fills a StockBackGoalUpdateJobService's dependencies from a lazily built
 * component before JobService.onCreate runs. getComponentManager builds the
 * ServiceComponentManager once, generatedComponent reads the component from it, and inject casts
 * it to StockBackGoalUpdateJobInjector and passes this instance to it.
 */
package com.velvomex.widgets.bank.stockBack;

import android.app.job.JobService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.c;

public abstract class HiltStockBackJobService extends JobService implements c {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Returns the generated Hilt component of this service.
   */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Creates the component manager backing this service.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager getComponentManager() {
    // The volatile field plus a second null check under the lock means only one manager is
    // created, even when threads race on the first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first makes later calls no-ops even when this injection throws partway
      // through.
      injected = true;
      ((StockBackGoalUpdateJobInjector) generatedComponent())
        .inject((StockBackGoalUpdateJobService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Fields are injected before JobService.onCreate runs, so they are ready when control returns
    // to a subclass.
    inject();
    super.onCreate();
  }
}
