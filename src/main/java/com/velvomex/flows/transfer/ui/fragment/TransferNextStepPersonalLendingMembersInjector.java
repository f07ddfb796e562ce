/*
 * Abstract class whose only member is a static helper that writes a presenter straight into a
 * TransferNextStepPersonalLendingFragment's presenter field.
 */
package com.velvomex.flows.transfer.ui.fragment;

import com.velvomex.flows.transfer.ui.mvp.presenter.TransferNextStepPersonalLendingPresenter;

import dagger.MembersInjector;

public abstract class TransferNextStepPersonalLendingMembersInjector implements MembersInjector<TransferNextStepPersonalLendingFragment> {
  public static void injectPresenter(TransferNextStepPersonalLendingFragment instance,
      TransferNextStepPersonalLendingPresenter presenter) {
    // Plain field write: a null presenter is stored as given, and a later call overwrites the
    // earlier value.
    instance.presenter = presenter;
  }
}
