/*
 * Static setters that store an AppRouter, a GlossaryBottomSheetController and a
 * BottomSheetPresenter into an OnboardingCardDetailsFragment, each by one direct assignment with
 * no null check.
 */
package com.velvomex.features.invest.card.ui.fragment;

import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class OnboardingCardDetailsFragment_MembersInjector implements MembersInjector {
  public static void injectRouter(OnboardingCardDetailsFragment fragment, AppRouter router) {
    fragment.router = router;
  }

  public static void injectController(OnboardingCardDetailsFragment fragment, GlossaryBottomSheetController controller) {
    // The controller is stored in glossaryViewController, not in a field named after the
    // parameter.
    fragment.glossaryViewController = controller;
  }

  public static void injectBottomSheetView(OnboardingCardDetailsFragment fragment, BottomSheetPresenter bottomSheetMenu) {
    // The presenter is kept in bottomSheetMenu.
    fragment.bottomSheetMenu = bottomSheetMenu;
  }
}
