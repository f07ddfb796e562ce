/*
 * Assigns four dependencies, an adapter, a KeyboardUtils, a presenter and an AppRouter, directly
 * to fields of an OnboardingPromoLandingFragment through one static method each. Nothing is
 * checked here, so a null argument leaves its field null, and the methods need no particular
 * order.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingPromoLandingPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class OnboardingPromoLandingFragmentMembersInjector implements MembersInjector<OnboardingPromoLandingFragment> {
  public static void injectAdapter(OnboardingPromoLandingFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewUtils(OnboardingPromoLandingFragment instance,
      KeyboardUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }

  public static void injectPresenter(OnboardingPromoLandingFragment instance,
      OnboardingPromoLandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(OnboardingPromoLandingFragment instance, AppRouter router) {
    instance.router = router;
  }
}
