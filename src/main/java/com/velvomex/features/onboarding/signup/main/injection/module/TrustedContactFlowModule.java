package com.velvomex.features.onboarding.signup.main.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.TrustedContactFlowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrustedContactFlowModule implements Factory<TrustedContactFlowFactory> {
  /**
   * Takes no dependency; the module alone builds the factory, and the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static TrustedContactFlowFactory provideTrustedContactFlowFactory(
      TrustedContactModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustedContactFlowFactory());
  }
}
