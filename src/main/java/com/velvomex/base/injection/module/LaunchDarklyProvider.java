/*
 * Asks AnalyticsModule for a FeatureFlagClient built from user preferences, AppConfig and
 * AppSettings, passed in that order. A null client throws NullPointerException and never reaches
 * callers.
 */
package com.velvomex.base.injection.module;

import com.velvomex.configuration.AppConfig;
import com.velvomex.datamanager.user.UserPreferences;
import com.velvomex.launchdarkly.FeatureFlagClient;
import com.velvomex.utils.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LaunchDarklyProvider implements Factory<FeatureFlagClient> {
  public static FeatureFlagClient provideLaunchDarkly(AnalyticsModule instance,
      UserPreferences preferences, AppConfig configuration, AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagClient(preferences, configuration, appSettings));
  }
}
