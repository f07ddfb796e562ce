/*
 * Asks AnalyticsModule for a BrazeConfiguration from AppConfig and AppSettings, in that order. The
 * result passes through unchanged, and null throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.braze.BrazeConfiguration;
import com.velvomex.configuration.AppConfig;
import com.velvomex.utils.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrazeProvider implements Factory<BrazeConfiguration> {
  public static BrazeConfiguration provideBraze(AnalyticsModule instance, AppConfig configuration,
      AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeTracker(configuration, appSettings));
  }
}
