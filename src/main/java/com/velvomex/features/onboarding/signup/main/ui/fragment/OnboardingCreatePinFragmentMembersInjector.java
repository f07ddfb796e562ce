/*
 * Assigns a KeyboardUtils and an OnboardingCreatePinPresenter directly to fields of an
 * OnboardingCreatePinFragment, one static method each. The methods hold no state and can run in
 * either order.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingCreatePinPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingCreatePinFragmentMembersInjector implements MembersInjector<OnboardingCreatePinFragment> {
  public static void injectViewUtils(OnboardingCreatePinFragment instance, KeyboardUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }

  public static void injectPresenter(OnboardingCreatePinFragment instance,
      OnboardingCreatePinPresenter presenter) {
    instance.presenter = presenter;
  }
}
