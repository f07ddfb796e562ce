/*
 * Static setters for AccountHistorySelectorFragment, each assigning one argument directly to a
 * package-visible field of the instance. The calls are independent, a repeat call overwrites the
 * earlier value, and a null argument is stored unchanged.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;
import com.velvomex.alnozo.ui.mvp.presenter.AccountHistorySelectorPresenter;

import dagger.MembersInjector;

public abstract class AccountHistorySelectorFragmentMembersInjector implements MembersInjector<AccountHistorySelectorFragment> {
  public static void injectRouter(AccountHistorySelectorFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Stores into adapter rather than into a diffAdapter field.
   */
  public static void injectDiffAdapter(AccountHistorySelectorFragment instance, DiffAdapter diffAdapter) {
    instance.adapter = diffAdapter;
  }

  public static void injectPresenter(AccountHistorySelectorFragment instance,
      AccountHistorySelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The target field is stashAccountIdMapper.
   */
  public static void injectMapper(AccountHistorySelectorFragment instance,
      InternalModelMapper stashAccountIdMapper) {
    instance.stashAccountIdMapper = stashAccountIdMapper;
  }
}
