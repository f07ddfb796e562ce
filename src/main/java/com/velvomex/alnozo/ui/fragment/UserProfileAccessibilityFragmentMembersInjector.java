/*
 * Four static setters fill a UserProfileAccessibilityFragment's fields directly: a profile
 * navigator, the app router, a presenter and an adapter. None depends on another, and each
 * overwrites whatever the field held.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.userprofile.UserProfileNavigator;
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileAccessibilityPresenter;

import dagger.MembersInjector;

public abstract class UserProfileAccessibilityFragmentMembersInjector implements MembersInjector<UserProfileAccessibilityFragment> {
  /**
   * The UserProfileNavigator goes into profileRouter, which is separate from the AppRouter stored
   * in router.
   */
  public static void injectProfileRouter(UserProfileAccessibilityFragment instance,
      UserProfileNavigator profileRouter) {
    instance.profileRouter = profileRouter;
  }

  public static void injectRouter(UserProfileAccessibilityFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(UserProfileAccessibilityFragment instance,
      UserProfileAccessibilityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(UserProfileAccessibilityFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
