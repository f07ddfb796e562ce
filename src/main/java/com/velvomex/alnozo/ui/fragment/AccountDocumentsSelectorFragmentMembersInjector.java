/*
 * Static setters that each store one dependency straight into a field of an
 * AccountDocumentsSelectorFragment. They share no state, need no call order and store arguments
 * without null checks, so the fragment's fields must stay visible to this package.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.mapper.InternalModelMapper;
import com.velvomex.alnozo.ui.mvp.presenter.AccountDocumentsSelectorPresenter;

import dagger.MembersInjector;

public abstract class AccountDocumentsSelectorFragmentMembersInjector implements MembersInjector<AccountDocumentsSelectorFragment> {
  public static void injectRouter(AccountDocumentsSelectorFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Writes the fragment's adapter field, not a field named diffAdapter.
   */
  public static void injectDiffAdapter(AccountDocumentsSelectorFragment instance, DiffAdapter diffAdapter) {
    instance.adapter = diffAdapter;
  }

  public static void injectPresenter(AccountDocumentsSelectorFragment instance,
      AccountDocumentsSelectorPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The mapper lands in stashAccountIdMapper.
   */
  public static void injectMapper(AccountDocumentsSelectorFragment instance,
      InternalModelMapper stashAccountIdMapper) {
    instance.stashAccountIdMapper = stashAccountIdMapper;
  }
}
