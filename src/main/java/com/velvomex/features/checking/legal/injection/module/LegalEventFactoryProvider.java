/*
 * Static provider that gets a LegalEventFactory from a LegalModule instance, so injection code can
 * obtain the factory without calling the module itself.
 */
package com.velvomex.features.checking.legal.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.LegalEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LegalEventFactoryProvider implements Factory {

  /**
   * The module result is passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static LegalEventFactory provideLegalEventFactory(LegalModule instance) {
    // A null result from createEventFactory fails here and never reaches an injection target.
    return Preconditions.checkNotNullFromProvides(instance.createEventFactory());
  }
}
