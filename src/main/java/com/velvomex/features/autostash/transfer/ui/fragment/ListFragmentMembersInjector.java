/*
 * Static setters that place the adapter and list presenter directly into a
 * StrategyTransferListFragment's fields, overwriting any earlier value and storing null without a
 * check.
 */
package com.velvomex.features.autostash.transfer.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.autostash.transfer.ui.mvp.presenter.StrategyTransferListPresenter;

import dagger.MembersInjector;

public abstract class ListFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(StrategyTransferListFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(StrategyTransferListFragment instance,
      StrategyTransferListPresenter presenter) {
    instance.presenter = presenter;
  }
}
