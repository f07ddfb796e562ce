/*
 * Assigns an OnboardingShortenedFlow to the flow field of an OnboardingPushPermissionFragment; the
 * value is stored as given, null included, and a later call overwrites it.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.features.onboarding.signup.main.ui.mvp.flow.OnboardingShortenedFlow;

import dagger.MembersInjector;

public abstract class PushPermissionFragment_MembersInjector implements MembersInjector {
  public static void injectFlow(OnboardingPushPermissionFragment onboardingPushPermissionFragment,
      OnboardingShortenedFlow flow) {
    onboardingPushPermissionFragment.flow = flow;
  }
}
