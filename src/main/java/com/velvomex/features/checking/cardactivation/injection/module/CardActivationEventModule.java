/*
 * Supplies the ActivateCardEventFactory by delegating to CardActivationModule.
 * checkNotNullFromProvides throws if the module returns null, so null never reaches an injection
 * site.
 */
package com.velvomex.features.checking.cardactivation.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.ActivateCardEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CardActivationEventModule implements Factory<ActivateCardEventFactory> {

  public static ActivateCardEventFactory provideActivateCardEventFactory(
      CardActivationModule cardActivationModule) {
    return Preconditions.checkNotNullFromProvides(cardActivationModule.provideActivateCardEventFactory());
  }
}
