/*
 * Asks AnalyticsModule for an AppsFlyerConfiguration built from AppSettings.
 * checkNotNullFromProvides returns that result unchanged, or throws NullPointerException when it
 * is null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.appsflyer.AppsFlyerConfiguration;
import com.velvomex.utils.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppsFlyerProvider implements Factory<AppsFlyerConfiguration> {
  public static AppsFlyerConfiguration provideAppsFlyer(AnalyticsModule instance,
      AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerTracker(appSettings));
  }
}
