package com.velvomex.features.invest.card.injection.module;

import com.velvomex.mobile.shared.analytics.braze.carddetails.CardDetailsEventFactory;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class CardDetailsEventModule_ProvideFactory implements Factory {
  /**
   * Static entry point; the factory comes from the module instance passed in, so callers must
   * supply that module.
   */
  public static CardDetailsEventFactory provideCardDetailsEventFactory(
      CardDetailsEventModule instance) {
    return i.d(instance.provideCardDetailsEventFactory());
  }
}
