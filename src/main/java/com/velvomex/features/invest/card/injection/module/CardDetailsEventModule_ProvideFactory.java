/*
 * Static provision point that asks the given CardDetailsEventModule for its factory and returns
 * it, failing with a NullPointerException if the module method returns null.
 */
package com.velvomex.features.invest.card.injection.module;

import com.velvomex.mobile.shared.analytics.braze.carddetails.CardDetailsEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardDetailsEventModule_ProvideFactory implements Factory {
  public static CardDetailsEventFactory provideCardDetailsEventFactory(
      CardDetailsEventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardDetailsEventFactory());
  }
}
