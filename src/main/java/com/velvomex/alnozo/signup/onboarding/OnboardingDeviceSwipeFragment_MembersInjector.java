/*
 * Injects OnboardingDeviceSwipeFragment with Dagger: it keeps the provider for the logger and sets
 * the fragment's mixpanelLogger field from it, either through injectMembers on an instance or
 * through the static injectMixpanelLogger helper.
 */
package com.velvomex.alnozo.signup.onboarding;

import com.velvomex.alnozo.analytics.MixpanelLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingDeviceSwipeFragment_MembersInjector
    implements MembersInjector<OnboardingDeviceSwipeFragment> {
  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public OnboardingDeviceSwipeFragment_MembersInjector(Provider<MixpanelLogger> mixpanelLoggerProvider) {
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  public static MembersInjector<OnboardingDeviceSwipeFragment> create(
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new OnboardingDeviceSwipeFragment_MembersInjector(mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(OnboardingDeviceSwipeFragment instance) {
    // A null fragment fails here with a message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Static variant for callers that hold only a provider; unlike injectMembers it does no null
   * check, so a null instance throws at the field write.
   */
  public static void injectMixpanelLogger(OnboardingDeviceSwipeFragment instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
