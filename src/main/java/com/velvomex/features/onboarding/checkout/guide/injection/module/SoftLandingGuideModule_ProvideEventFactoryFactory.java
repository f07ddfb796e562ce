/*
 * Lets Dagger call the module's provider method statically on a given module instance.
 */
package com.velvomex.features.onboarding.checkout.guide.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.SoftLandingGuideEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class SoftLandingGuideModule_ProvideEventFactoryFactory implements Factory<SoftLandingGuideEventFactory> {

  /**
   * Proxies {@link SoftLandingGuideModule#provideEventFactory()}.
   */
  public static SoftLandingGuideEventFactory provideEventFactory(SoftLandingGuideModule instance) {
    // A null from provideEventFactory is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEventFactory());
  }
}
