/*
 * Sets the AppRouter, DiffAdapter and AccountStatementsPresenter dependencies of an
 * AccountStatementsFragment by assigning its router, adapter and presenter fields directly. Each
 * setter writes one field and none reads another, so call order does not matter.
 */
package com.velvomex.common.account.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.common.account.ui.mvp.presenter.AccountStatementsPresenter;
import com.velvomex.router.AppRouter;

public abstract class AccountStatementsFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectRouter(AccountStatementsFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectAdapter(AccountStatementsFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AccountStatementsFragment instance,
      AccountStatementsPresenter presenter) {
    instance.presenter = presenter;
  }
}
