/*
 * Static provider that asks CloseAccountBrazeModule for a CloseAccountBrazeEventFactory and runs
 * it through Dagger's provides null check before returning it.
 */
package com.velvomex.features.settings.closeaccount.injection.module;

import com.velvomex.features.settings.closeaccount.analytics.braze.CloseAccountBrazeEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CloseAccountBrazeEventFactoryFactory implements Factory<CloseAccountBrazeEventFactory> {

  public static CloseAccountBrazeEventFactory provideBrazeEventFactory(
      CloseAccountBrazeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeEventFactory());
  }
}
