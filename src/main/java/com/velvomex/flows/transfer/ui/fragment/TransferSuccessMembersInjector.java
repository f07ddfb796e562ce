/*
 * Abstract class whose only member is a static helper that stores a TransferSuccessPresenter into
 * the fragment's presenter field.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferSuccessPresenter;

import dagger.MembersInjector;

public abstract class TransferSuccessMembersInjector implements MembersInjector<TransferSuccessFragment> {
  public static void injectPresenter(TransferSuccessFragment instance,
      TransferSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
