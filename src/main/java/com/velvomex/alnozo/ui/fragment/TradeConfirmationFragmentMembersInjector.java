/*
 * Two static setters write the router and the presenter directly into a
 * TradeConfirmationFragment's fields. They are independent, so call order does not matter, and
 * null is stored as given.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.router.AppRouter;
import com.velvomex.alnozo.ui.mvp.presenter.TradeConfirmationPresenter;

import dagger.MembersInjector;

public abstract class TradeConfirmationFragmentMembersInjector implements MembersInjector<TradeConfirmationFragment> {
  public static void injectRouter(TradeConfirmationFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(TradeConfirmationFragment instance,
      TradeConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }
}
