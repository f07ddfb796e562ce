/*
 * Static setters that write an adapter and the success presenter into the success fragment's
 * fields. Each call replaces the earlier value, and the abstract class is used only through these
 * static methods.
 */
package com.velvomex.common.reactivate.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.common.reactivate.ui.mvp.presenter.AccountReSuccessPresenter;

import dagger.MembersInjector;

public abstract class AccountReActivateSuccessFragmentMembersInjector implements MembersInjector {
   public static void injectAdapter(AccountReActivateSuccessFragment fragment, DiffAdapter adapter) {
      fragment.adapter = adapter;
   }

   public static void injectPresenter(AccountReActivateSuccessFragment fragment, AccountReSuccessPresenter presenter) {
      fragment.presenter = presenter;
   }
}
