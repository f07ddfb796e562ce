/*
 * Abstract class whose only member is a static helper that writes a TransferProcessingPresenter
 * directly into the fragment's presenter field.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferProcessingPresenter;

import dagger.MembersInjector;

public abstract class TransferProcessingMembersInjector implements MembersInjector<TransferProcessingFragment> {
  public static void injectPresenter(TransferProcessingFragment instance, TransferProcessingPresenter presenter) {
    instance.presenter = presenter;
  }
}
