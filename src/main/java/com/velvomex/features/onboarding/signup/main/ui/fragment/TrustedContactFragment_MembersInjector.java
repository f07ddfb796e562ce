/*
 * Sets four fields of an OnboardingTrustedContactFragment through static methods, each a direct
 * assignment with no validation. Because they write the fields from outside the fragment class,
 * those fields must stay non-private within this package.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingTrustedContactPresenter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class TrustedContactFragment_MembersInjector implements MembersInjector {
  /**
   * Any DiffAdapter instance is accepted; nothing ties it to the presenter set below.
   */
  public static void injectAdapter(OnboardingTrustedContactFragment onboardingTrustedContactFragment,
      DiffAdapter adapter) {
    onboardingTrustedContactFragment.adapter = adapter;
  }

  public static void injectBottomSheetDialogController(
      OnboardingTrustedContactFragment onboardingTrustedContactFragment,
      BottomSheetDialogController bottomSheetDialogController) {
    onboardingTrustedContactFragment.bottomSheetDialogController = bottomSheetDialogController;
  }

  public static void injectKeyboardUtils(OnboardingTrustedContactFragment onboardingTrustedContactFragment,
      KeyboardUtils keyboardUtils) {
    onboardingTrustedContactFragment.keyboardUtils = keyboardUtils;
  }

  /**
   * No null check: passing null clears the presenter field, and calling twice keeps the last
   * value.
   */
  public static void injectPresenter(OnboardingTrustedContactFragment onboardingTrustedContactFragment,
      OnboardingTrustedContactPresenter presenter) {
    onboardingTrustedContactFragment.presenter = presenter;
  }
}
