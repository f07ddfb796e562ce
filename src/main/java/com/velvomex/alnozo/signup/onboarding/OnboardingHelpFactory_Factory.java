/*
 * Provides OnboardingHelpFactory through Dagger: each get builds a new instance with the empty
 * constructor and runs the members injector on it before returning, so the fields are already set
 * when a caller receives it.
 */
package com.velvomex.alnozo.signup.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OnboardingHelpFactory_Factory implements Factory<OnboardingHelpFactory> {
  private final MembersInjector<OnboardingHelpFactory> onboardingHelpFactoryMembersInjector;

  public OnboardingHelpFactory_Factory(MembersInjector<OnboardingHelpFactory> onboardingHelpFactoryMembersInjector) {
    assert onboardingHelpFactoryMembersInjector != null;
    this.onboardingHelpFactoryMembersInjector = onboardingHelpFactoryMembersInjector;
  }

  @Override
  public OnboardingHelpFactory get() {
    // MembersInjectors.injectMembers returns the same instance it was handed, now filled.
    return MembersInjectors.injectMembers(onboardingHelpFactoryMembersInjector, new OnboardingHelpFactory());
  }

  public static Factory<OnboardingHelpFactory> create(MembersInjector<OnboardingHelpFactory> onboardingHelpFactoryMembersInjector) {
    return new OnboardingHelpFactory_Factory(onboardingHelpFactoryMembersInjector);
  }
}
