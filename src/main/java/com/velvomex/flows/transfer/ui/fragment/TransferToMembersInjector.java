package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferToPresenter;

import dagger.b;

public abstract class TransferToMembersInjector implements b<TransferToFragment> {
  /**
   * Writes the presenter field directly, overwriting any earlier value.
   */
  public static void injectPresenter(TransferToFragment instance, TransferToPresenter presenter) {
    instance.presenter = presenter;
  }
}
