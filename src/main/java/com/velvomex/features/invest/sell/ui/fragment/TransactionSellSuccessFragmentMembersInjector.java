/*
 * Static setters that fill the sell-success fragment's adapter and presenter fields by direct
 * assignment. Neither setter checks for null or for an earlier value.
 */
package com.velvomex.features.invest.sell.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellSuccessPresenter;

import dagger.MembersInjector;

/**
 * The target fields must be reachable from this package, because they are assigned directly rather
 * than through setters.
 */
public abstract class TransactionSellSuccessFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(TransactionSellSuccessFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(TransactionSellSuccessFragment instance,
      TransactionSellSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
