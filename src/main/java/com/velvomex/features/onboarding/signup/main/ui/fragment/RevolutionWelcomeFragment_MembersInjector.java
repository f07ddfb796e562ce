/*
 * Sets three package-visible fields of an OnboardingRevolutionWelcomeFragment, one static method
 * per field, with no checks. The methods are independent, so they can run in any order, and each
 * call overwrites the earlier value.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.features.onboarding.signup.main.factory.LinkViewModelFactory;
import com.velvomex.features.onboarding.signup.main.model.SignupModel;
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory;

import dagger.MembersInjector;

public abstract class RevolutionWelcomeFragment_MembersInjector implements MembersInjector {
  public static void injectCellFactory(OnboardingRevolutionWelcomeFragment onboardingRevolutionWelcomeFragment,
      LinkViewModelFactory cellFactory) {
    onboardingRevolutionWelcomeFragment.cellFactory = cellFactory;
  }

  /**
   * Stores the SignupModel in the field named completeListener, so that field must be declared
   * with a type a SignupModel can be assigned to.
   */
  public static void injectCompleteListener(OnboardingRevolutionWelcomeFragment onboardingRevolutionWelcomeFragment,
      SignupModel completeListener) {
    onboardingRevolutionWelcomeFragment.completeListener = completeListener;
  }

  public static void injectViewPagerChangeListenerFactory(
      OnboardingRevolutionWelcomeFragment onboardingRevolutionWelcomeFragment,
      PageChangeListenerFactory viewPagerChangeListenerFactory) {
    onboardingRevolutionWelcomeFragment.viewPagerChangeListenerFactory = viewPagerChangeListenerFactory;
  }
}
