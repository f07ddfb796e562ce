package com.velvomex.features.checking.legal.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.LegalEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class LegalEventFactoryProvider implements Factory {

  /**
   * The module result is passed through i.d before being returned.
   */
  public static LegalEventFactory provideLegalEventFactory(LegalModule instance) {
    return i.d(instance.createEventFactory());
  }
}
