/*
 * A static entry point that asks a SpendingInsightsModule for its event factory and returns it
 * only after a null check.
 */
package com.velvomex.features.checking.spendinginsights.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.SpendingInsightsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SpendingInsightsModule_ProvideEventFactoryFactory implements Factory {
  public static SpendingInsightsEventFactory provideSpendingInsightsEventFactory(
      SpendingInsightsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws rather than passing null on to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.createSpendingInsightsEventFactory());
  }
}
