/*
 * Static provider that calls the module's provideEventFactory and passes the result through
 * checkNotNullFromProvides, which rejects a null factory.
 */
package com.velvomex.features.onboarding.checkout.linkbank.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingBankLinkEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LinkBankEventFactoryProvider implements Factory {
  public static OnboardingBankLinkEventFactory provideEventFactory(
      LinkBankEventModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventFactory());
  }
}
