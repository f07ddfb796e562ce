/*
 * Static setters that store the keyboard utilities and the confirm-PIN presenter in an
 * OnboardingConfirmPinFragment. Each only assigns its argument, and neither depends on the other,
 * so the order of calls is free.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingConfirmPinPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingConfirmPinFragmentInjector implements MembersInjector<OnboardingConfirmPinFragment> {
  public static void injectUtils(OnboardingConfirmPinFragment instance, KeyboardUtils utils) {
    instance.keyboardUtils = utils;
  }

  public static void injectPresenter(OnboardingConfirmPinFragment instance,
      OnboardingConfirmPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
