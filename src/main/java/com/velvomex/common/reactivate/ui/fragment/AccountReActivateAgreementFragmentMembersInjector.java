/*
 * Static setters that write an adapter, a presenter and a router straight into the agreement
 * fragment's fields. Each call overwrites one field. The class is abstract and has only static
 * members, so it is used only through these methods and never instantiated.
 */
package com.velvomex.common.reactivate.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReActivatePresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class AccountReActivateAgreementFragmentMembersInjector implements MembersInjector {
   public static void injectAdapter(AccountReActivateAgreementFragment fragment, DiffAdapter adapter) {
      fragment.adapter = adapter;
   }

   public static void injectPresenter(AccountReActivateAgreementFragment fragment, AccountReActivatePresenter presenter) {
      fragment.presenter = presenter;
   }

   public static void injectRouter(AccountReActivateAgreementFragment fragment, AppRouter router) {
      fragment.router = router;
   }
}
