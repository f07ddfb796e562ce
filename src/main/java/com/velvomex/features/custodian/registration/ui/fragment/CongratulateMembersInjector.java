/*
 * Static helpers that assign the list adapter and the presenter to package-visible fields of
 * CustodianCongratulateFragment.
 */
package com.velvomex.features.custodian.registration.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.custodian.registration.ui.mvp.presenter.CustodianCongratulatePresenter;

import dagger.MembersInjector;

public abstract class CongratulateMembersInjector implements MembersInjector<CustodianCongratulateFragment> {
  /**
   * Each helper overwrites only its own field, with no null check, so the two calls may come in
   * either order.
   */
  public static void injectAdapter(CustodianCongratulateFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CustodianCongratulateFragment instance,
      CustodianCongratulatePresenter presenter) {
    instance.presenter = presenter;
  }
}
