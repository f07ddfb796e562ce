/*
 * Asks AnalyticsModule for a MixpanelConfiguration built from AppConfig alone. The result passes
 * through unchanged, and null throws NullPointerException.
 */
package com.velvomex.base.injection.module;

import com.velvomex.configuration.AppConfig;
import com.velvomex.mixpanel.MixpanelConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MixpanelProvider implements Factory<MixpanelConfiguration> {
  public static MixpanelConfiguration provideMixpanel(AnalyticsModule instance,
      AppConfig configuration) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelTracker(configuration));
  }
}
