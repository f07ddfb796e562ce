/*
 * Static setters that write a presenter and a router straight into the securities-lend fragment's
 * fields; those fields must stay visible to this package, and no null check is made.
 */
package com.velvomex.features.settings.ui.fragment;

import com.velvomex.features.settings.ui.mvp.presenter.SettingsSecuritiesLendPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SettingsSecuritiesLendFragmentMembersInjector implements MembersInjector {
  public static void injectPresenter(SettingsSecuritiesLendFragment instance,
      SettingsSecuritiesLendPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(SettingsSecuritiesLendFragment instance, AppRouter router) {
    instance.router = router;
  }
}
