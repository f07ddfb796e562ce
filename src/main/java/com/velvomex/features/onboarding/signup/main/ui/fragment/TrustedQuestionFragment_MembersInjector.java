/*
 * Assigns two fields of an OnboardingTrustedQuestionFragment directly from static methods, without
 * validation.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingTrustedQuestionPresenter;

import dagger.MembersInjector;

public abstract class TrustedQuestionFragment_MembersInjector implements MembersInjector {
  public static void injectAdapter(OnboardingTrustedQuestionFragment onboardingTrustedQuestionFragment,
      DiffAdapter adapter) {
    onboardingTrustedQuestionFragment.adapter = adapter;
  }

  /**
   * Independent of injectAdapter, so either may run first; repeated calls keep the last presenter.
   */
  public static void injectPresenter(
      OnboardingTrustedQuestionFragment onboardingTrustedQuestionFragment,
      OnboardingTrustedQuestionPresenter presenter) {
    onboardingTrustedQuestionFragment.presenter = presenter;
  }
}
