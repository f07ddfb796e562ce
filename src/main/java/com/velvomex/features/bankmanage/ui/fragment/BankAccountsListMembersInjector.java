/*
 * Sets the bottom sheet view, router, presenter and adapter on a BankAccountsListFragment. Each
 * static method makes one plain assignment, with no null checks.
 */
package com.velvomex.features.bankmanage.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bankmanage.ui.mvp.presenter.BankAccountsListPresenter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class BankAccountsListMembersInjector implements MembersInjector<BankAccountsListFragment> {
  public static void injectBottomSheetView(BankAccountsListFragment instance,
      BottomSheetDialogView bottomSheetView) {
    // The argument is stored in bottomSheetViewNew. No field named bottomSheetView is written
    // here.
    instance.bottomSheetViewNew = bottomSheetView;
  }

  public static void injectRouter(BankAccountsListFragment instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectPresenter(BankAccountsListFragment instance,
      BankAccountsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(BankAccountsListFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
