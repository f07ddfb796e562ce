/*
 * Abstract class whose only member is a static helper that assigns a TransferToPresenter to the
 * fragment's presenter field.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferToPresenter;

import dagger.MembersInjector;

public abstract class TransferToMembersInjector implements MembersInjector<TransferToFragment> {
  public static void injectPresenter(TransferToFragment instance, TransferToPresenter presenter) {
    instance.presenter = presenter;
  }
}
