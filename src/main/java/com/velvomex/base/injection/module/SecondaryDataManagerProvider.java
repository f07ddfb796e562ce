/*
 * Like DataManagerProvider, takes no module argument. It calls provideDataResettable on
 * DataManagerModule.INSTANCE with the analytics tracker and null-checks the DataListener returned.
 */
package com.velvomex.base.injection.module;

import com.velvomex.base.manager.AnalyticsTracker;
import com.velvomex.datamanager.DataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SecondaryDataManagerProvider implements Factory<DataListener> {
  public static DataListener provideSecondaryDataManager(AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(DataManagerModule.INSTANCE.provideDataResettable(analytics));
  }
}
