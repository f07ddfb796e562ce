/*
 * A single static setter that assigns the injected TransactionSellPresenter straight to the sell
 * fragment's presenter field, replacing any value already there.
 */
package com.velvomex.features.invest.sell.ui.fragment;

import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellPresenter;

import dagger.MembersInjector;

public abstract class TransactionSellFragmentMembersInjector implements MembersInjector {
  public static void injectPresenter(TransactionSellFragment instance,
      TransactionSellPresenter presenter) {
    instance.presenter = presenter;
  }
}
