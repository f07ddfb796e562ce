/*
 * Assigns OnboardingLandingFragment's mixpanelLogger field from a Provider as a
 * dagger.MembersInjector. create builds the injector around the provider. Then injectMembers, with
 * a null check, or the static injectMixpanelLogger, without one, makes the assignment.
 */
package com.velvomex.alnozo.signup.onboarding;

import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingLandingFragment_MembersInjector implements dagger.MembersInjector<OnboardingLandingFragment> {
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public OnboardingLandingFragment_MembersInjector(Provider<MixpanelLogger> mixpanelLoggerProvider) {  
    // The assert only has an effect when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later in get.
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<OnboardingLandingFragment> create(Provider<MixpanelLogger> mixpanelLoggerProvider) {  
    return new OnboardingLandingFragment_MembersInjector(mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(OnboardingLandingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection, so whether instances share one logger depends on the
    // provider's scope.
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Unlike injectMembers it does not check instance, so a null fragment fails with a
   * NullPointerException on the field write.
   */
  public static void injectMixpanelLogger(OnboardingLandingFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {  
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

}
