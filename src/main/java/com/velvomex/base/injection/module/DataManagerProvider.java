/*
 * Takes no module parameter and calls provideDataManager on the static DataManagerModule.INSTANCE
 * with the analytics tracker, then null-checks the Refreshable it returns.
 */
package com.velvomex.base.injection.module;

import com.velvomex.base.manager.AnalyticsTracker;
import com.velvomex.datamanager.Refreshable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DataManagerProvider implements Factory<Refreshable> {
  public static Refreshable provideDataManager(AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideDataManager(analytics));
  }
}
