/*
 * Static setters that store the adapter, bottom-sheet controller, keyboard utilities, presenter
 * and router in the matching fields of an OnboardingChoicePadFragment. Each one only assigns its
 * argument, with no null check, and none reads another field, so they can be called in any order.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingChoicePadPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

/**
 * The class is abstract and has only static members, so it is used through its methods and cannot
 * be instantiated directly.
 */
public abstract class OnboardingChoicePadFragmentInjector implements MembersInjector<OnboardingChoicePadFragment> {
  public static void injectAdapter(OnboardingChoicePadFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectBottomSheet(OnboardingChoicePadFragment instance,
      BottomSheetDialogController bottomSheet) {
    // The controller is kept in the field bottomSheetMenu.
    instance.bottomSheetMenu = bottomSheet;
  }

  public static void injectUtils(OnboardingChoicePadFragment instance, KeyboardUtils utils) {
    instance.keyboardUtils = utils;
  }

  public static void injectPresenter(OnboardingChoicePadFragment instance,
      OnboardingChoicePadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OnboardingChoicePadFragment instance, AppRouter router) {
    instance.router = router;
  }
}
