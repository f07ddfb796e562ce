/*
 * Static provider that asks the module for a CloseAccountEventFactory and passes the result
 * through Dagger's provides null check before returning it.
 */
package com.velvomex.features.settings.closeaccount.injection;

import com.velvomex.mobile.shared.analytics.mixpanel.closeaccount.CloseAccountEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CloseAccountEventFactoryFactory implements Factory<CloseAccountEventFactory> {

  public static CloseAccountEventFactory provideEventFactory(
      CloseAccountEventFactoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventFactory());
  }
}
