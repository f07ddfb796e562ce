/*
 * Six static setters write UserProfileFragment dependencies straight into its fields: a session
 * redirector, a presenter, a router, an adapter, a bottom-sheet controller and a view cache. They
 * keep no state of their own, run in any order and overwrite any earlier value, null included.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.router.AppRouter;
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter;
import com.velvomex.ui.activity.session.SessionRedirector;
import com.velvomex.utils.view.ViewCache;

import dagger.MembersInjector;

public abstract class UserProfileFragmentMembersInjector implements MembersInjector<UserProfileFragment> {
  /**
   * The SessionRedirector is stored as logoutHandler.
   */
  public static void injectLogoutHandler(UserProfileFragment instance,
      SessionRedirector logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }

  public static void injectPresenter(UserProfileFragment instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(UserProfileFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Stores into adapter, not into a diffAdapter field.
   */
  public static void injectDiffAdapter(UserProfileFragment instance, DiffAdapter diffAdapter) {
    instance.adapter = diffAdapter;
  }

  public static void injectBottomSheetMenu(UserProfileFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  /**
   * A ViewCache is kept under the name viewHelper.
   */
  public static void injectViewHelper(UserProfileFragment instance, ViewCache viewHelper) {
    instance.viewHelper = viewHelper;
  }
}
