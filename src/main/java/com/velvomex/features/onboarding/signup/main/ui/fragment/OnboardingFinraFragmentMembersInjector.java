/*
 * Assigns three dependencies, an adapter, a KeyboardUtils and a presenter, directly to fields of
 * an OnboardingFinraFragment through one static method each, keeping no state between calls.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingFinraPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingFinraFragmentMembersInjector implements MembersInjector<OnboardingFinraFragment> {
  public static void injectAdapter(OnboardingFinraFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The value lands in the field keyboardUtils, although the method and parameter are called
   * viewUtils.
   */
  public static void injectViewUtils(OnboardingFinraFragment instance, KeyboardUtils viewUtils) {
    instance.keyboardUtils = viewUtils;
  }

  public static void injectPresenter(OnboardingFinraFragment instance,
      OnboardingFinraPresenter presenter) {
    instance.presenter = presenter;
  }
}
