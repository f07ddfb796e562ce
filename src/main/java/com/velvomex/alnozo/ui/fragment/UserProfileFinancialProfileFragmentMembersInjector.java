/*
 * Two static setters assign the presenter and the adapter straight to a
 * UserProfileFinancialProfileFragment's fields, so both fields must remain accessible from this
 * package. Null arguments are stored unchanged.
 */
package com.velvomex.alnozo.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.alnozo.ui.mvp.presenter.UserProfileFinancialProfilePresenter;

import dagger.MembersInjector;

public abstract class UserProfileFinancialProfileFragmentMembersInjector implements MembersInjector<UserProfileFinancialProfileFragment> {
  public static void injectPresenter(UserProfileFinancialProfileFragment instance,
      UserProfileFinancialProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(UserProfileFinancialProfileFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
