/*
 * Injects OnboardingHelpFactory with Dagger: it holds providers for the activity and the activity
 * launcher and writes both fields, either together in injectMembers or one at a time through the
 * static helpers.
 */
package com.velvomex.alnozo.signup.onboarding;

import android.app.Activity;

import com.velvomex.alnozo.common.ActivityLauncher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingHelpFactory_MembersInjector implements MembersInjector<OnboardingHelpFactory> {
  private final Provider<Activity> activityProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  /**
   * Providers are stored, not resolved, so the activity is fetched only when injection runs.
   */
  public OnboardingHelpFactory_MembersInjector(Provider<Activity> activityProvider,
      Provider<ActivityLauncher> activityLauncherProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert activityLauncherProvider != null;
    this.activityLauncherProvider = activityLauncherProvider;
  }

  public static MembersInjector<OnboardingHelpFactory> create(Provider<Activity> activityProvider,
      Provider<ActivityLauncher> activityLauncherProvider) {
    return new OnboardingHelpFactory_MembersInjector(activityProvider, activityLauncherProvider);
  }

  @Override
  public void injectMembers(OnboardingHelpFactory instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.activityLauncher = activityLauncherProvider.get();
  }

  /**
   * Each static helper sets one field and does no null check, so a null instance throws at the
   * assignment.
   */
  public static void injectActivity(OnboardingHelpFactory instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }

  public static void injectActivityLauncher(OnboardingHelpFactory instance,
      Provider<ActivityLauncher> activityLauncherProvider) {
    instance.activityLauncher = activityLauncherProvider.get();
  }
}
